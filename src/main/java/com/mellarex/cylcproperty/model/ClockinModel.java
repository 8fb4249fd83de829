/*
 * Fetches attendance records for a date range and passes the result to a listener supplied by the
 * caller. requestList builds a tagged request carrying the two date bounds. The whole reply is
 * converted into a ClockinListBean with Gson, then routed by its numeric code to the success,
 * token-error or general-error callback. cancelRequest drops any pending request that carries the
 * same tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.ClockinListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ClockinModel extends BaseModel {
    /**
     * Attached to every request this model sends, so cancelRequest can find all of them by this
     * one string.
     */
    public static final String TAG_CLOCK_LIST = "tag_clock_list";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_CLOCK_LIST);
    }

    /**
     * The two date strings are added as parameters exactly as given; nothing here checks their
     * format or order.
     */
    public void requestList(String datemin, String datemax, final HttpRequestListener<ClockinListBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/post/attendanceList", TAG_CLOCK_LIST);
        request.setMethod(1);
        request.addParam("datemin", datemin);
        request.addParam("datemax", datemax);
        // Every callback checks the listener for null first, so passing null still runs the
        // request but reports nothing.
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when code is absent or not a number, so such a reply takes the
                // success branch.
                int code = response.optInt("code");
                String description = response.optString("description");
                Gson gson = new Gson();
                // The bean is built from the full body before the code is checked, but it is
                // handed over only when the code is 0; other codes pass just the description.
                ClockinListBean bean = gson.fromJson(response.toString(), ClockinListBean.class);
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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
}
