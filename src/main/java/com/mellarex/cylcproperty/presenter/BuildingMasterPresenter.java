/*
 * Presenter with no view, model or state; clear does nothing.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;

public class BuildingMasterPresenter implements IBasePresenter {

    public BuildingMasterPresenter(){
    }

    @Override
    public void clear() {

    }
}
