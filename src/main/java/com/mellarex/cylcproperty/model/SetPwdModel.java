/*
 * Posts a new password. When the server returns code 0, it stores the same password in the local
 * user record and then reports success. Code 1 goes to onTokenError, other codes go to
 * onResponseError, and network failures go to onNetworkError. cancelRequest drops the request by
 * its tag.
 */
package com.mellarex.cylcproperty.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.UserBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPwdModel extends BaseModel {

    public static final String TAG_SUBMIT_PWD = "tag_submit_pwd";

    public void submitPwd(final Context context, final String pwd, final HttpRequestListener<String> listener) {

        // Each call creates a fresh request with the same tag, so cancelRequest drops every
        // pending password submit at once.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/user/modifyPwd",TAG_SUBMIT_PWD);
        httpRequest.setMethod(1);
        // The password travels under the parameter name "passWord", spelled exactly as shown.
        httpRequest.addParam("passWord",pwd);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A reply without "code" reads as 0 through optInt and is treated as success,
                // which also updates the stored password.
                int code = response.optInt("code");
                String message = response.optString("description");

                if ( code == 0) {
                    // The record is saved before onResponseSuccess, so it is current when the
                    // listener runs. For any non-zero code the stored password is left as it was.
                    UserBean bean = AppInfo.getUserBean(context);
                    bean.setPwd(pwd);
                    AppInfo.saveUserBean(context,bean);

                    if (listener != null) {
                        listener.onResponseSuccess(code,message);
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
        RequestManager.cancelAll(TAG_SUBMIT_PWD);
    }
}
