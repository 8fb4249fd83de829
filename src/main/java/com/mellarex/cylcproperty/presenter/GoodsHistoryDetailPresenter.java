/*
 * Stores its view but creates no model and makes no requests, so clear has nothing to cancel.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.IGoodsHistoryDetailView;

public class GoodsHistoryDetailPresenter implements IBasePresenter {

    private IGoodsHistoryDetailView mView;

    public GoodsHistoryDetailPresenter(IGoodsHistoryDetailView view){
        this.mView = view;
    }

    @Override
    public void clear() {

    }
}
