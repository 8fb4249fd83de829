/*
 * Each of the four callbacks receives UserCenterListBean results, so the method alone tells the
 * screen whether name, phone, ID card or building was searched.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.UserCenterListBean;

import java.util.List;

/**
 * Owner search results, one callback per search field.
 */
public interface IUserCenterView extends IBaseView {

    void selectForNameSuccess(List<UserCenterListBean> list);

    void selectForPhoneSuccess(List<UserCenterListBean> list);

    void selectForIdCardSuccess(List<UserCenterListBean> list);

    void selectForBuildingSuccess(List<UserCenterListBean> list);
}
