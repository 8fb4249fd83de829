/*
 * Extends IBaseView with callbacks for an OAGroupBean member list and a KeyValueBean type list,
 * plus a parameterless commitSuccess notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;

import java.util.List;

public interface IOAExpenseView extends IBaseView {


    void requestMemBerSuccess(List<OAGroupBean> groupList);

    void requestTypeSuccess(List<KeyValueBean> typeList);

    void commitSuccess();
}
