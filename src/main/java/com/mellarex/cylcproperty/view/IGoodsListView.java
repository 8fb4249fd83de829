/*
 * Extends IBaseView with one callback that receives a list of GoodsListBean items.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.GoodsListBean;

import java.util.List;

public interface IGoodsListView extends IBaseView {


    void setList(List<GoodsListBean> list);
}
