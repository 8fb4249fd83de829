/*
 * Extends IBaseView with one callback that receives a list of KeyListBean items.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyListBean;

import java.util.List;

public interface IKeyListView extends IBaseView {

    void setList(List<KeyListBean> list);
}
