package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.PayDetailBean;

/**
 * Payment detail screen: shows the bill and hears that a payment went through.
 */
public interface IPayDetailView extends IBaseView {

    void initUI(PayDetailBean bean);

    void paySuccess();
}
