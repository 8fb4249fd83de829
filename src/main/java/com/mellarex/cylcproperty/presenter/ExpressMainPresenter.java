/*
 * Presenter with no state or behaviour; its constructor and clear are empty.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;

public class ExpressMainPresenter implements IBasePresenter {

    public ExpressMainPresenter(){

    }

    @Override
    public void clear() {    }
}
