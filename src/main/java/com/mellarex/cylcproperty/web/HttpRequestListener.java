package com.mellarex.cylcproperty.web;

/**
 * Result of a model's request, after the {code, description} envelope has been read: code 0 goes to
 * onResponseSuccess, code 1 to onTokenError, any other code to onResponseError.
 */
public interface HttpRequestListener<T> {
    void onPerExecute();

    void onPostExecute();

    void onResponseError(int code, String msg);

    void onTokenError(int code, String msg);

    void onNetworkError();

    void onResponseSuccess(int type, T items);
}
