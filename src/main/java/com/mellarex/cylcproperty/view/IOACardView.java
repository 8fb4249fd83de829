/*
 * Extends IBaseView with a callback for an OAGroupBean list and a parameterless commitSuccess
 * notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;

import java.util.List;

public interface IOACardView extends IBaseView {


    void requestMemBerSuccess(List<OAGroupBean> groupList);

    void commitSuccess();
}
