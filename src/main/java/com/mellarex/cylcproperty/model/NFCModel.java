/*
 * Sends an NFC tag's code together with a name to the patrol service. submit posts nfcCode under
 * snCode and name under name, maps the reply code onto the listener (0 passes the server's
 * description as the result, 1 goes to onTokenError, anything else to onResponseError) and reports
 * network failures; cancelRequest reaches it through TAG_SUBMIT.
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

public class NFCModel extends BaseModel {

    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * Neither argument is checked here before it is added to the request.
     */
    public void submit(String nfcCode, String name, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8086/patrol/modify";
        AppHttpRequest request = new AppHttpRequest(url, TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("snCode", nfcCode);
        request.addParam("name", name);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                // A reply without a code field reads as 0 through optInt and so counts as success.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
