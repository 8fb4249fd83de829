package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

/**
 * The verify-code button countdown and the end of the phone change.
 */
public interface ISetPhoneView extends IBaseView {

    void setSendVerifyCodeTxt(String value);

    void resetSendVerifyCodeBtn();

    void submitSuccess(String phone);
}
