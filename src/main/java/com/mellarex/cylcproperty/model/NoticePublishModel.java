/*
 * Supplies the publish screen with two POST calls. One lists the regions a notice of a given type
 * may target, and the other commits a new notice. Region replies are mapped into KeyValueBean
 * items from the data array, and the commit reply yields only its description string. Both calls
 * send code 0 to success, 1 to onTokenError and any other code to onResponseError. cancelRequest
 * cancels both tags.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>通知公告接口<p>
 */

public class NoticePublishModel extends BaseModel {
    /**
     * Tag for region list requests; its string value is the same as the region tag in
     * NoticeDetailModel.
     */
    public static final String TAG_REQUEST_REGION_LIST = "request_region_list";
    public static final String TAG_SUBMIT = "submit";

    /**
     * Sends noticeType under its own key and reads regions from the reply's data array. Each
     * region maps regionId to id and regionTitle to typeName.
     */
    public void requestRegionList(int noticeType, final HttpRequestListener<List<KeyValueBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/notice/selectRegion", TAG_REQUEST_REGION_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("noticeType", noticeType);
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
                String description = response.optString("description");
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    // When code is 0 but data is missing or empty, no success or error hook is
                    // called, so the listener never receives an empty region list.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        List<KeyValueBean> beanList = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // A non-object element makes getJSONObject throw, which ends parsing
                            // for the whole list.
                            JSONObject object = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // Missing keys read as 0 for the id and as an empty string for the
                            // name.
                            bean.setId(object.optInt("regionId"));
                            bean.setTypeName(object.optString("regionTitle"));
                            beanList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, beanList);
                        }
                    }
                } else if(code ==1){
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

    /**
     * Unlike reSubmit, this call sends no notice id and adds regionTitle next to regionId.
     * startTime and endTime go as decimal strings of the longs, so 42L is sent as "42".
     */
    public void submit(int noticeType, String infoType, String content,
                       int regionId, String regionTitle, int send,
                       long startTime, long endTime, String editor, final HttpRequestListener<String> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/notice/commit", TAG_SUBMIT);
        // 1 = POST
        request.setMethod(1);
        request.addParam("noticeType", noticeType);
        request.addParam("infoType", infoType);
        request.addParam("content", content);
        request.addParam("regionId", regionId);
        request.addParam("regionTitle", regionTitle);
        request.addParam("send", send);
        request.addParam("startTime", String.valueOf(startTime));
        request.addParam("endTime", String.valueOf(endTime));
        request.addParam("editor", editor);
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
                String description = response.optString("description");
                // On code 0 the listener receives the reply's description as its string result.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if(code ==1){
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

    /**
     * Cancels region list requests and submit requests by their two tags.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
