/*
 * Signs a user in, builds a UserBean from the reply and stores it locally before reporting
 * success. login sends the credentials and device identifiers, then reads the "user" object and
 * the optional "data" array into the bean. It saves the bean with AppInfo.saveUserBean and then
 * calls the listener. Code 1 goes to the token-error callback and any other non-zero code to the
 * response-error callback. cancelRequest stops the call through TAG_LOGIN.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel extends BaseModel {

    public static final String TAG_LOGIN = "tag_login";

    /**
     * The callback holds on to context until the reply arrives, because saving the user needs it.
     * branch is sent as "mode" and is also copied into the saved bean.
     */
    public void login(final Context context, final String phone, final String pwd,
                      final String mac, final String equipId, final String nfcId, final int branch,
                      final HttpRequestListener<UserBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/user/login", TAG_LOGIN);
        request.setMethod(1);
        request.addParam("userName", phone);
        request.addParam("passWord", pwd);
        request.addParam("mac", mac);
        // The equipId argument goes out as "pushId", and the reply's own "pushId" field is later
        // stored on the bean.
        request.addParam("pushId", equipId);
        request.addParam("nfcId", nfcId);
        request.addParam("mode", branch);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // The "data" array is kept as raw JSON text in the bean's module field. It is
                    // set only when the array is present and left unset otherwise.
                    JSONArray jsonArray = response.optJSONArray("data");
                    JSONObject jsonObject = response.optJSONObject("user");
                    UserBean userBean = new UserBean();
                    if (jsonArray != null) {
                        userBean.setModule(jsonArray.toString());
                    }

                    // Every user field is read with an opt method, so a missing field gives the
                    // org.json default instead of an exception. "propertyName" maps to companyName
                    // and "strueName" maps to trueName.
                    userBean.setUserId(jsonObject.optInt("userId"));
                    userBean.setUserName(jsonObject.optString("userName"));
                    userBean.setUserPhone(jsonObject.optString("mobile"));
                    userBean.setStatus(jsonObject.optInt("status"));
                    userBean.setAccessToken(jsonObject.optString("accessToken"));
                    userBean.setMac(jsonObject.optString("mac"));
                    userBean.setHeadImgUrl(jsonObject.optString("avatar"));
                    userBean.setRegionId(jsonObject.optString("regionId"));
                    userBean.setPwd(jsonObject.optString("passWord"));
                    userBean.setPushId(jsonObject.optString("pushId"));
                    userBean.setCompanyId(jsonObject.optInt("companyId"));
                    userBean.setCompanyName(jsonObject.optString("propertyName"));
                    userBean.setTrueName(jsonObject.optString("strueName"));
                    userBean.setRole(jsonObject.optInt("role"));
                    userBean.setWeid(jsonObject.optInt("weid"));

                    // mode comes from the login argument, not from the reply.
                    userBean.setMode(branch);
                    // The bean is saved before onResponseSuccess runs, so a listener that reads
                    // stored user info already sees the new account.
                    AppInfo.saveUserBean(context, userBean);
                    if (listener != null) {
                        listener.onResponseSuccess(code, userBean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_LOGIN);
    }
}
