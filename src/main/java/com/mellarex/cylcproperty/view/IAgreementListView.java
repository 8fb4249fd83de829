/*
 * Extends IBaseView with one callback that receives a list of AgreementListBean items.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.AgreementListBean;

import java.util.List;

public interface IAgreementListView extends IBaseView {

    void setList(List<AgreementListBean> list);
}
