/*
 * Changes the phone number in two server calls. sendVerifyCode asks the server to send a code to
 * the number, and submitPhone then posts the number together with that code. Each call has its own
 * tag, and cancelRequest cancels both, so a pending code request and a pending submit are dropped
 * together. Both replies follow one scheme: code 0 succeeds, 1 is a token error and any other
 * value is a response error, while transport failures become onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPhoneModel extends BaseModel {

    /**
     * Each of the two calls gets its own tag, but cancelRequest always clears both.
     */
    public static final String TAG_SET_PHONE = "tag_set_phone";
    public static final String TAG_SEND_VERIFY_CODE = "tag_send_verify_code";

    /**
     * The phone number is sent under the parameter name "mobile", the same name submitPhone uses.
     */
    public void sendVerifyCode(String phone, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/user/send", TAG_SEND_VERIFY_CODE);
        httpRequest.setMethod(1);
        httpRequest.addParam("mobile",phone);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String message = response.optString("description");
                if ( code == 0) {
                    if (listener != null) {
                        // On success the listener receives the reply's verifyCode field, not its
                        // description. optString yields an empty string if that field is missing.
                        listener.onResponseSuccess(code,response.optString("verifyCode"));
                    }
                }else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code,message);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,message);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    listener.onPostExecute();
                }
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    /**
     * The phone parameter is final because the response callback hands it back on success.
     * verifyCode is sent under the name "code".
     */
    public void submitPhone(final String phone, String verifyCode, final HttpRequestListener<String> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/user/modify",TAG_SET_PHONE);
        httpRequest.setMethod(1);
        httpRequest.addParam("mobile", phone);
        httpRequest.addParam("code",verifyCode);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String message = response.optString("description");
                if ( code == 0) {
                    if (listener != null) {
                        // Success passes back the submitted phone, not the server message. Unlike
                        // submitAccount, this method does not touch the stored user record.
                        listener.onResponseSuccess(code,phone);
                    }
                }else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code,message);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,message);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    listener.onPostExecute();
                }
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Both tags are cancelled whichever call is in flight, so calling this between the two
        // steps also drops a pending code request.
        RequestManager.cancelAll(TAG_SEND_VERIFY_CODE);
        RequestManager.cancelAll(TAG_SET_PHONE);
    }
}
