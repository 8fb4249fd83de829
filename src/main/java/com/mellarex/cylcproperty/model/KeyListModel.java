/*
 * Fetches the key/access application list for one village from the server, optionally narrowed by
 * a search string, and turns the reply into KeyListBean objects. requestKeyList builds a tagged
 * request and attaches an anonymous listener. That listener passes each library hook to the
 * matching HttpRequestListener callback and routes the reply by its "code" field: 0 is success, 1
 * is a token error, and any other value is a response error. cancelRequest stops calls still in
 * flight through the same tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.KeyListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyListModel extends BaseModel {

    /**
     * Tag attached to every key-list request; cancelRequest cancels by this value, so the
     * constructor and the cancel call must keep using the same constant.
     */
    public static final String TAG_REQUEST_KEY_LIST = "tag_request_key_list";

    /**
     * villageId goes out as "villageId" and selectInfo as the "fuzzyStr" filter. Results come back
     * only through listener, and every callback below checks for null first, so a null listener
     * just drops them.
     */
    public void requestKeyList(final int villageId, final String selectInfo, final HttpRequestListener<List<KeyListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/access/show", TAG_REQUEST_KEY_LIST);
        request.setMethod(1);
        request.addParam("villageId", villageId);
        request.addParam("fuzzyStr", selectInfo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is missing, and 0 is the success code, so a reply
                // without it takes the success branch.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray recordList = response.optJSONArray("accessControlList");
                    if (recordList != null) {
                        List<KeyListBean> list = new ArrayList<>();
                        JSONObject tempJson;
                        KeyListBean bean;
                        for (int i = 0; i < recordList.length(); i++) {
                            // getJSONObject throws JSONException if an entry is not an object,
                            // which ends the whole parse through OnResponse's throws clause.
                            tempJson = recordList.getJSONObject(i);
                            bean = new KeyListBean();
                            // Server names differ from bean names: "applicationId" fills id,
                            // "regionTitle" fills region and "buildingInfo" fills unit. A missing
                            // field falls back to the org.json default rather than throwing.
                            bean.setId(tempJson.optInt("applicationId"));
                            bean.setUserId(tempJson.optInt("applicationUserId"));
                            bean.setUserName(tempJson.optString("applicationName"));
                            bean.setRegion(tempJson.optString("regionTitle"));
                            bean.setPhone(tempJson.optString("mobile"));
                            bean.setTime(tempJson.optString("applicationTimeStr"));
                            bean.setUnit(tempJson.optString("buildingInfo"));
                            bean.setStatus(tempJson.optInt("applicationStatus"));

                            list.add(bean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        // A code-0 reply without "accessControlList" still counts as success, and
                        // the list is empty rather than null, so callers need no null check.
                        listener.onResponseSuccess(code, new ArrayList<KeyListBean>());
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
        // Cancels only requests created with TAG_REQUEST_KEY_LIST.
        RequestManager.cancelAll(TAG_REQUEST_KEY_LIST);
    }
}
