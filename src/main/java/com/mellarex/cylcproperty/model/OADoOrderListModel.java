/*
 * Fetches two lists of approval items, the entries waiting on the user and the entries the user
 * started. Both arrive as OADoListBean lists through the same reply handling. Both methods post to
 * different endpoints under one shared tag, attach a listener and execute. Each listener reads the
 * integer code and the description. Code 0 parses the list, 1 goes to onTokenError and any other
 * value goes to onResponseError, while network failures go to onNetworkError. The two methods
 * differ only in the endpoint, the array key and where status comes from.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.OADoListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OADoOrderListModel extends BaseModel {
    /**
     * Both requestList and requestList2 use this tag, so cancelRequest stops whichever of them is
     * running.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_list";

    /**
     * Parses ownerApprovalList into list beans whose status is fixed rather than read.
     */
    public void requestList(final HttpRequestListener<List<OADoListBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/approval/pending", TAG_REQUEST_LIST);
        httpRequest.setMethod(1);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray array = jsonObject.optJSONArray("ownerApprovalList");
                    if (array != null) {
                        List<OADoListBean> returnList = new ArrayList<OADoListBean>();
                        // Example: an ownerApprovalList of three objects yields three beans in the
                        // same order. An empty array yields an empty list, which is still passed
                        // to onResponseSuccess.
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException for a non-object entry, which
                            // ends OnResponse without a success callback.
                            JSONObject object = array.getJSONObject(i);

                            OADoListBean listBean = new OADoListBean();
                            // Missing keys fall back to the optInt and optString defaults instead
                            // of throwing.
                            listBean.setId(object.optInt("ownerApprovalId"));
                            listBean.setHeadUrl(object.optString("avatar"));
                            listBean.setTitle(object.optString("approvalTitle"));
                            listBean.setDesc1(object.optString("desc1"));
                            listBean.setDesc2(object.optString("desc2"));
                            listBean.setDesc3(object.optString("desc3"));
                            listBean.setCreateTime(object.optString("dateLineStr"));
                            listBean.setType(object.optInt("orderType"));
                            // Every entry of this list gets status 1, whatever the reply holds,
                            // whereas requestList2 reads approvalStatus.
                            listBean.setStatus(1);

                            returnList.add(listBean);
                        }

                        if (listener != null)
                            listener.onResponseSuccess(code, returnList);
                    }
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });

        httpRequest.executeJsonObjectRequest();
    }

    /**
     * Same mapping as requestList, but the list comes from ownerLaunchList at the sponsor
     * endpoint.
     */
    public void requestList2(final HttpRequestListener<List<OADoListBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/approval/sponsor", TAG_REQUEST_LIST);
        httpRequest.setMethod(1);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    // Entries of this array still take their id from ownerApprovalId, just as in
                    // requestList.
                    JSONArray array = jsonObject.optJSONArray("ownerLaunchList");
                    if (array != null) {
                        List<OADoListBean> returnList = new ArrayList<OADoListBean>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);

                            OADoListBean listBean = new OADoListBean();
                            listBean.setId(object.optInt("ownerApprovalId"));
                            listBean.setHeadUrl(object.optString("avatar"));
                            listBean.setTitle(object.optString("approvalTitle"));
                            listBean.setDesc1(object.optString("desc1"));
                            listBean.setDesc2(object.optString("desc2"));
                            listBean.setDesc3(object.optString("desc3"));
                            listBean.setCreateTime(object.optString("dateLineStr"));
                            // Here status comes from each entry's approvalStatus, so it can differ
                            // from one item to the next.
                            listBean.setStatus(object.optInt("approvalStatus"));
                            listBean.setType(object.optInt("orderType"));

                            returnList.add(listBean);
                        }

                        if (listener != null)
                            listener.onResponseSuccess(code, returnList);
                    }
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });

        // Executed after the listener is attached, so all callbacks reach it.
        httpRequest.executeJsonObjectRequest();

    }

    /**
     * One call covers both list requests because they share the tag.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
