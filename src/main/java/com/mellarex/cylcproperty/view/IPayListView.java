/*
 * Results arrive as lists of PayListBean, and the method that receives them tells the screen which
 * field matched.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.PayListBean;

import java.util.List;

/**
 * Bill search results, one callback per search field.
 */
public interface IPayListView extends IBaseView {

    void selectForNameSuccess(List<PayListBean> list);

    void selectForPhoneSuccess(List<PayListBean> list);

    void selectForIdCardSuccess(List<PayListBean> list);
}
