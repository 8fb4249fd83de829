/*
 * A presenter with no view, model or requests, so clear has nothing to cancel.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;

public class PropertypcPresenter implements IBasePresenter {
    public PropertypcPresenter() {
    }

    @Override
    public void clear() {

    }
}
