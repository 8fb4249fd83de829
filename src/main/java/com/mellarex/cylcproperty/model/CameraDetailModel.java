/*
 * Requests an access token from a remote video API and hands it to the listener as a string. The
 * POST request carries no parameters from this method and is tagged so cancelRequest can stop it.
 * On code 0 the token is read from the reply's "data" object. Code 1 goes to onTokenError, any
 * other code to onResponseError, and a transport failure to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.CameraListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraDetailModel extends BaseModel{
    /**
     * requestAccessToken and cancelRequest both use this tag.
     */
    public static final String TAG_REQUEST_ACCESS_TOKEN= "tag_request_access_token";

    public void requestAccessToken(final HttpRequestListener<String> listener){
        AppHttpRequest request = new AppHttpRequest("https://open.ys7.com/api/lapp/token/get", TAG_REQUEST_ACCESS_TOKEN);
        // 1 = POST
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // "code" falls back to 0 when absent, which sends the reply down the success path.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray listJson = response.optJSONArray("videoList");
                    if(listJson != null){
                        List<CameraListBean> list = new ArrayList<>();
                        CameraListBean bean;
                        JSONObject json;
                        for(int i = 0; i < listJson.length(); i++){
                            json = listJson.getJSONObject(i);
                            bean = new CameraListBean();
                            bean.setName(json.optString("string"));
                            bean.setUrl(json.optString("videoUrl"));
                            list.add(bean);
                        }
                    }
                    // optJSONObject returns null when "data" is missing or is not an object, which
                    // the next line handles.
                    JSONObject data = response.optJSONObject("data");
                    // Without "data", or without "accessToken" inside it, the listener still gets
                    // a success with "". Callers must check for an empty token themselves.
                    String accessToken = data != null ? data.optString("accessToken") : "";
                    if (listener != null) {
                        listener.onResponseSuccess(code, accessToken);
                    }
                }else  if(code == 1){
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if(listener != null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // This cancels every pending request under TAG_REQUEST_ACCESS_TOKEN.
        RequestManager.cancelAll(TAG_REQUEST_ACCESS_TOKEN);
    }
}
