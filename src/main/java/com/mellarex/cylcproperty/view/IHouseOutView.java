/*
 * Extends IBaseView with goods, house and region callbacks that each take a KeyValueBean list,
 * plus a parameterless submit notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IHouseOutView extends IBaseView {

    void requestGoodsListSuccess(List<KeyValueBean> goodsList);

    void requestHouseListSuccess(List<KeyValueBean> housesList);

    void requestRegionListSuccess(List<KeyValueBean> regionList);

    void submitSuccess();
}
