/*
 * Extends IBaseView with two region-list callbacks that share one KeyValueBean list signature, and
 * initTodayAmount, which takes a GoodsMainBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.GoodsMainBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IGoodsMainView extends IBaseView {
    void requestRegionListSuccess(List<KeyValueBean> regionList);

    void requestRegionListSuccess2(List<KeyValueBean> regionList);

    void initTodayAmount(GoodsMainBean todayCheckAmount);
}
