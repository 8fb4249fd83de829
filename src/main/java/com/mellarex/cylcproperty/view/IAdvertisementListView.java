/*
 * Extends IBaseView with one callback that hands the screen a list of AdvertisementListBean items.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.AdvertisementListBean;

import java.util.List;

public interface IAdvertisementListView extends IBaseView {

    void setList(List<AdvertisementListBean> list);
}
