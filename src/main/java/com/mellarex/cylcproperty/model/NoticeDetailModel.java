/*
 * Provides two POST calls for the notice detail screen. The first fetches the regions available
 * for a notice type and maps them into KeyValueBean items. The second resubmits an edited notice
 * and reports only the server's description string. Both read code and description with optInt and
 * optString, so a reply without a code reads as 0 and is treated as success. Each call uses its
 * own tag, and cancelRequest cancels both.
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
 * <p>通知公告详情接口<p>
 */

public class NoticeDetailModel extends BaseModel{
    /**
     * Tag for region list requests; cancelRequest cancels it together with TAG_RESUBMIT.
     */
    public static final String TAG_REQUEST_REGION_LIST = "request_region_list";

    public static final String TAG_RESUBMIT = "reSubmit";

    /**
     * The noticeType argument is sent under the key typeId. Each element of regionInfoList becomes
     * a KeyValueBean, with regionId as its id and regionTitle as its typeName, kept in reply
     * order.
     */
    public void requestRegionList(int noticeType,final HttpRequestListener<List<KeyValueBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/suggestion/region", TAG_REQUEST_REGION_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("typeId", noticeType);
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
                    JSONArray jsonArray = response.optJSONArray("regionInfoList");
                    // When code is 0 but regionInfoList is missing or empty, neither a success nor
                    // an error hook is called. Only the pre- and post-execute hooks are forwarded
                    // in that case, so callers must not wait on onResponseSuccess for an empty
                    // list.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        List<KeyValueBean> beanList = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object.
                            // OnResponse declares that exception, so one bad element stops the
                            // whole list from being built.
                            JSONObject object = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // optInt returns 0 and optString returns an empty string when a key is
                            // missing, so an element without regionId yields a bean with id 0.
                            bean.setId(object.optInt("regionId"));
                            bean.setTypeName(object.optString("regionTitle"));
                            beanList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, beanList);
                        }
                    }
                } else if(code ==1){
                    if (listener !=null){
                        listener.onTokenError(code,description);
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
     * Sends every field of the edited notice together with its id. startTime and endTime are sent
     * as decimal strings of the longs, so 42L becomes "42". On success the listener receives the
     * reply's description rather than any parsed data.
     */
    public void reSubmit(int id,int noticeType, String infoType, String content,
                         int regionId , int send,
                         long startTime, long endTime, String editor, final HttpRequestListener<String> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/notice/reCommit", TAG_RESUBMIT);
        // 1 = POST
        request.setMethod(1);
        request.addParam("id", id);
        request.addParam("noticeType", noticeType);
        request.addParam("infoType", infoType);
        request.addParam("content", content);
        request.addParam("regionId", regionId);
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
                // The reply is split three ways, as in the region call: 0 is success, 1 is a token
                // error, and anything else is a response error.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if(code ==1){
                    if (listener !=null){
                        listener.onTokenError(code,description);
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
     * Cancels by both tags this model uses, which covers region list requests and resubmit
     * requests.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_RESUBMIT);
    }
}
