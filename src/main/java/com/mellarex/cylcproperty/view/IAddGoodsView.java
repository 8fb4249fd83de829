/*
 * Extends IBaseView with callbacks for a goods list and a region list, each made of KeyValueBean
 * items, plus a parameterless submit notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IAddGoodsView extends IBaseView {

    void requestGoodsListSuccess(List<KeyValueBean> goodsList);

    void requestRegionListSuccess(List<KeyValueBean> regionList);

    void submitSuccess();

}
