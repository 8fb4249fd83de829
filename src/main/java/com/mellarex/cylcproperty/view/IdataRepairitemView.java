package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

/**
 * Declares nothing beyond IBaseView: DatarepairitemPresenter calls nothing on its view.
 */
public interface IdataRepairitemView extends IBaseView {
}
