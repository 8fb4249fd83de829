/*
 * Detail contract: initUI fills the screen from one UserCenterDetailBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.UserCenterDetailBean;

public interface IUserCenterDetailView extends IBaseView {

    void initUI(UserCenterDetailBean bean);
}
