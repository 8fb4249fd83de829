package com.mellarex.cylcproperty.base;

/**
 * What every screen offers its presenter: messages, the loading dialog and the token-error exit.
 */
public interface IBaseView {
    void showToast(String msg);

    void showLoadingDialog();

    void cancelLoadingDialog();

    void showNetErrorToast();

    void tokenError();
}
