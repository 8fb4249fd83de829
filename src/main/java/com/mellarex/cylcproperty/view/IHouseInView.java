/*
 * Extends IBaseView with three callbacks that each take a KeyValueBean list, for regions, houses
 * and goods, plus a parameterless submit notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IHouseInView extends IBaseView {

    void requestRegionListSuccess(List<KeyValueBean> regionList);

    void requestHouseListSuccess(List<KeyValueBean> houseList);

    void requestGoodsListSuccess(List<KeyValueBean> goodsList);

    void submitSuccess();
}
