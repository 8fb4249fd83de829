/*
 * Loads the full patrol list and uploads check-in records collected offline. Both requests use the
 * same tag, so the single cancelAll in cancelRequest is passed the tag of either one. requestList
 * maps the whole JSON reply onto a PatroListAllBean with Gson, while upload reports only the
 * server's description. Replies are sorted by code: 0 is success, 1 is a token error, anything
 * else is a response error.
 */
package com.mellarex.cylcproperty.model;

import android.util.Log;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.PatroListAllBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PatrolListModel extends BaseModel {
    public static final String TAG_REQUEST_PATROL_LIST = "tag_request_patrol_list";

    /**
     * Delivers the whole reply as one PatroListAllBean; no parameters are added to this request.
     */
    public void requestList(final HttpRequestListener<PatroListAllBean> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/patrol/showPatrol",TAG_REQUEST_PATROL_LIST);
        httpRequest.setMethod(1);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                // Every callback checks for a null listener, so a call with no listener still
                // sends the request.
                if(listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // A missing code reads as 0 through optInt and takes the success branch; a missing
                // description becomes an empty string.
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("description");
                Gson gson = new Gson();
                // Gson maps the whole reply before the code is checked, so error replies are
                // parsed too. A reply that does not fit the bean makes Gson throw its unchecked
                // JsonSyntaxException.
                PatroListAllBean patrolListBean = gson.fromJson(jsonObject.toString(), PatroListAllBean.class);

                if (code == 0) {
                    jsonObject.optJSONArray("patrolPointInfoList");
                    // The listener receives the parsed bean only when code is 0.
                    if(listener != null)
                        listener.onResponseSuccess(code, patrolListBean);
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, message);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                if(listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if(listener != null)
                    listener.onPostExecute();
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Both requestList and upload create their requests with this one tag.
        RequestManager.cancelAll(TAG_REQUEST_PATROL_LIST);
    }

    public void upload(String str,final HttpRequestListener<String> listener){

        // Created with the list tag, so cancelRequest passes the tag of an upload as well as of a
        // list load.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/patrol/checkOffLine",TAG_REQUEST_PATROL_LIST);
        httpRequest.setMethod(1);
        // The caller must build the whole patrolPointParams string; it is sent unchanged.
        httpRequest.addParam("patrolPointParams", str);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if(listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                Log.d("sasasa",jsonObject.toString());
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("description");
                if(code == 0){
                    jsonObject.optJSONArray("patrolPointInfoList");
                    // On success the listener receives the server's description.
                    if(listener != null)
                        listener.onResponseSuccess(code, message);
                }else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, message);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                // Network failures reach the listener without a code or message.
                if(listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if(listener != null)
                    listener.onPostExecute();
            }
        });
        httpRequest.executeJsonObjectRequest();
    }
}
