/*
 * Extends IBaseView with one callback that receives a list of GoodsHistoryListBean items.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.GoodsHistoryListBean;

import java.util.List;

public interface IGoodsHistoryListView extends IBaseView {

    void setList(List<GoodsHistoryListBean> list);
}
