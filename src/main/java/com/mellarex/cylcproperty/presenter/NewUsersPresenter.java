/*
 * Holds no model or view, so clear has no request to cancel and does nothing.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;

public class NewUsersPresenter implements IBasePresenter{

    @Override
    public void clear() {

    }
}
