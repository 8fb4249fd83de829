/*
 * Posts a device identifier to mark sign-in or sign-out, and fetches a paged list of past records.
 * On success, signIn and signOut parse nothing from the reply: they build a SignListBean locally,
 * stamped with the device clock, with type 1 for sign-in and 2 for sign-out. signList posts a page
 * size and page number, then turns the checkList array into beans whose type comes from each
 * entry's status. All three share the same reply handling (0 success, 1 token error, else response
 * error), and cancelRequest cancels them together.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.SignListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignModel extends BaseModel {

    /**
     * There is one tag per operation, so each operation can be told apart, but cancelRequest
     * clears all three.
     */
    public static final String TAG_SIGN_IN = "tag_sign_in";
    public static final String TAG_SIGN_OUT = "tag_sign_out";
    public static final String TAG_SIGN_LIST = "tag_sign_list";

    /**
     * The device identifier is sent as "deviceIdentification", which signOut uses as well.
     */
    public void signIn(String deviceId, final HttpRequestListener<SignListBean> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/check/execution", TAG_SIGN_IN);
        httpRequest.setMethod(1);
        httpRequest.addParam("deviceIdentification",deviceId);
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
                        // The bean is built only when a listener exists, since nothing else
                        // receives it.
                        SignListBean item = new SignListBean();
                        item.setType(1);
                        // The time comes from the device clock when the reply arrives, formatted
                        // as "yyyy.MM.dd HH:mm:ss" in the default time zone.
                        // SimpleDateFormat.format accepts the long millisecond value as a Number.
                        item.setTime( new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(System.currentTimeMillis()));
                        listener.onResponseSuccess(code,item);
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

    public void signOut(String deviceId, final HttpRequestListener<SignListBean> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/check/out",TAG_SIGN_OUT);
        httpRequest.setMethod(1);
        httpRequest.addParam("deviceIdentification",deviceId);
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
                        SignListBean item = new SignListBean();
                        // Type 2 marks sign-out, while signIn uses 1. signList fills the same
                        // field from the server's status value.
                        item.setType(2);
                        item.setTime( new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(System.currentTimeMillis()));
                        listener.onResponseSuccess(code,item);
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
     * pageNo is sent as "currPage". Both values are passed through unchanged, so the page
     * numbering starts wherever the server's does.
     */
    public void signList(int pageSize, int pageNo, final HttpRequestListener<List<SignListBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/check/show",TAG_SIGN_LIST);
        httpRequest.setMethod(1);
        httpRequest.addParam("pageSize",pageSize);
        httpRequest.addParam("currPage",pageNo);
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
                    JSONArray jsonArray = response.optJSONArray("checkList");
                    List<SignListBean> list = new ArrayList<>();
                    // Because the null check sits in the loop condition, a success reply with no
                    // checkList still delivers an empty list to onResponseSuccess. A reply with
                    // three entries yields three beans in array order.
                    for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                        // getJSONObject throws JSONException if an entry is not an object.
                        // OnResponse declares that exception, so it leaves before any listener
                        // call.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SignListBean item = new SignListBean();
                        item.setTime(jsonObject.optString("checkTimeStr"));
                        // A missing status makes optInt return 0, so that entry gets type 0, which
                        // is neither of the values signIn and signOut set.
                        item.setType(jsonObject.optInt("status"));
                        list.add(item);
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code,list);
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
        // All three tags are cancelled, so one call stops sign-in, sign-out and list requests
        // alike.
        RequestManager.cancelAll(TAG_SIGN_IN);
        RequestManager.cancelAll(TAG_SIGN_OUT);
        RequestManager.cancelAll(TAG_SIGN_LIST);
    }
}
