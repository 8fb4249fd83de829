package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

/**
 * Declares nothing beyond IBaseView: NewUsersActivity's presenter holds no view.
 */
public interface NewUsersView extends IBaseView {
}
