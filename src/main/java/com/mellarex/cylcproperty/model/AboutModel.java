/*
 * Asks the server for the current app version. checkVersion builds a request under
 * TAG_CHECK_VERSION and relays its start and end to the listener. A JSON reply with code 0 becomes
 * an AppVersionBean, code 1 a token error, and any other code a response error. Network failures
 * go to onNetworkError, and cancelRequest cancels whatever is still pending under the tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于：检查新版本，与首页的版本检查同一个接口
 */
public class AboutModel extends BaseModel {

    /**
     * Every check uses this one tag, so cancelRequest drops all of them at once.
     */
    public static final String TAG_CHECK_VERSION = "tag_about_check_version";

    public void checkVersion(final HttpRequestListener<AppVersionBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/user/version", TAG_CHECK_VERSION);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // The listener may be null; every callback is guarded, so the request still runs
                // unobserved.
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 when "code" is missing, so such a reply is handled as a success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONObject object = response.optJSONObject("version");
                    // A success reply without a "version" object calls no result method; the
                    // listener only hears onPostExecute.
                    if (object != null) {
                        AppVersionBean bean = new AppVersionBean();
                        bean.setVersion(object.optString("version"));
                        // A missing versionCode reads as 0 and missing text fields as empty
                        // strings.
                        bean.setVersionCode(object.optInt("versionCode"));
                        bean.setVersionDesc(object.optString("versionDesc"));
                        bean.setAppLocation(object.optString("appLocation"));
                        // The update time comes from the "dateLineStr" field.
                        bean.setUpdateTime(object.optString("dateLineStr"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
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
                    // The VolleyError itself is not passed on; the listener learns only that the
                    // network failed.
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
        RequestManager.cancelAll(TAG_CHECK_VERSION);
    }
}
