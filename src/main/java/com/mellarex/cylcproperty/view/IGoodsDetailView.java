/*
 * Extends IBaseView with one callback that receives a single GoodsDetailBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.GoodsDetailBean;

public interface IGoodsDetailView extends IBaseView {

    void requestDetailSuccess(GoodsDetailBean bean);
}
