/*
 * Extends IBaseView with a callback for a ConstantBean list plus parameterless refresh-start and
 * refresh-complete notices.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.ConstantBean;

import java.util.List;

public interface IConstantView extends IBaseView {

    void setList(List<ConstantBean> list);

    void onStartRefresh();

    void onCompleteRefresh();
}
