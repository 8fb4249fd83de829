/*
 * Handles resident identification records. It searches them, lists the records with status 2,
 * loads the region choices and submits a status change for an owner. Every method builds a POST
 * AppHttpRequest with a tag, wraps the caller's HttpRequestListener in an anonymous
 * IRequestListener and starts it. Each reply is dispatched on "code": 0 parses data into beans, or
 * returns the description for a submit, 1 is a token error and other values are response errors.
 * search and requestDeviceList use the same endpoint, tag and parsing and differ only in the
 * status they send. cancelRequest clears all three tags.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.AuthListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthModel extends BaseModel{
    /**
     * search and requestDeviceList share this tag, so a cancel stops both.
     */
    public static final String TAG_IDENT_LIST = "tag_ident_list";
    public static final String TAG_IDENT_SUBMIT = "tag_ident_submit";
    /**
     * Tag for the region lookup that fills KeyValueBean choices.
     */
    public static final String TAG_REQUEST_REGION_LIST = "tag_request_region_list";

    /**
     * Pages through identification records. pageCurrent is sent as "currPage" and pageSize fixes
     * how many records a page holds.
     */
    public void search(String name, int regionId, int type, String mobile, int pageSize, int pageCurrent, final HttpRequestListener<List<AuthListBean>> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/identification/list", TAG_IDENT_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("pageSize", pageSize);
        request.addParam("currPage", pageCurrent);
        request.addParam("name", name);
        // regionId is sent as a string, while the other integer parameters are added as numbers.
        request.addParam("regionId", String.valueOf(regionId));
        // The caller's type is sent as the "status" filter.
        request.addParam("status", type);
        request.addParam("mobile", mobile);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing "code" reads as 0, so such a reply is parsed as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    JSONArray listJson = response.optJSONArray("identificationList");
                    // If "identificationList" is missing, no callback is sent. An empty array
                    // gives an empty list.
                    if(listJson != null){
                        List<AuthListBean> list = new ArrayList<>();
                        AuthListBean bean;
                        JSONObject json;
                        for(int i = 0; i < listJson.length(); i++){
                            json = listJson.getJSONObject(i);
                            bean = new AuthListBean();
                            bean.setId(json.optInt("id"));
                            bean.setName(json.optString("name"));
                            // Unlike the opt reads around it, getJSONObject throws JSONException
                            // when "region" is missing or is not an object. One such record stops
                            // the parse, and no list reaches the listener.
                            bean.setVillage(json.getJSONObject("region").optString("title"));
                            bean.setAddress(json.optString("address"));
                            // The mobile number is stored as a long, so a missing or unreadable
                            // value becomes 0 and no leading zeros are kept.
                            bean.setMobile(json.optLong("mobile"));
                            bean.setType(json.optInt("type"));
                            bean.setStatus(json.optInt("status"));
                            // Registration time is taken from the "registTime" key as text.
                            bean.setRegisteTime(json.optString("registTime"));
                            list.add(bean);
                        }
                        if(listener != null){
                            listener.onResponseSuccess(code, list);
                        }
                    }
                }else  if(code == 1){
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if(listener != null){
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

    /**
     * This uses the same endpoint, tag and item mapping as search, but the status filter is always
     * 2 here, whatever the caller passes.
     */
    public void requestDeviceList(String name, int regionId, int type, String mobile, int pageSize, int pageCurrent, final HttpRequestListener<List<AuthListBean>> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/identification/list", TAG_IDENT_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("pageSize", pageSize);
        request.addParam("currPage", pageCurrent);
        request.addParam("name", name);
        request.addParam("regionId", String.valueOf(regionId));
        // Fixed status value of 2 for every call of this method.
        request.addParam("status", 2);
        request.addParam("mobile", mobile);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    JSONArray listJson = response.optJSONArray("identificationList");
                    if(listJson != null){
                        List<AuthListBean> list = new ArrayList<>();
                        AuthListBean bean;
                        JSONObject json;
                        for(int i = 0; i < listJson.length(); i++){
                            json = listJson.getJSONObject(i);
                            bean = new AuthListBean();
                            bean.setId(json.optInt("id"));
                            bean.setName(json.optString("name"));
                            // The same rule applies here: a record without a "region" object
                            // throws and ends the whole parse.
                            bean.setVillage(json.getJSONObject("region").optString("title"));
                            bean.setAddress(json.optString("address"));
                            bean.setMobile(json.optLong("mobile"));
                            bean.setType(json.optInt("type"));
                            bean.setStatus(json.optInt("status"));
                            bean.setRegisteTime(json.optString("registTime"));
                            list.add(bean);
                        }
                        if(listener != null){
                            listener.onResponseSuccess(code, list);
                        }
                    }
                }else  if(code == 1){
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if(listener != null){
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

    /**
     * Takes no parameters, so the server returns the full region list.
     */
    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/quality/selectRegion", TAG_REQUEST_REGION_LIST);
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
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    JSONArray list = response.optJSONArray("dataList");
                    // Unlike the other lists in this class, an empty "dataList" is treated like a
                    // missing one. No success callback is sent, so the caller never receives an
                    // empty list.
                    if(list != null && list.length() > 0) {
                        List<KeyValueBean> devList = new ArrayList<>();
                        JSONObject json;
                        KeyValueBean bean;
                        for (int i = 0; i < list.length(); i++) {
                            json = list.getJSONObject(i);
                            bean = new KeyValueBean();
                            // Each region's id and title become the bean's id and typeName.
                            bean.setId(json.optInt("id"));
                            bean.setTypeName(json.optString("title"));
                            devList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, devList);
                        }
                    }
                }else if(code == 1){
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if(listener != null){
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

    /**
     * Sends a status change for one owner record. The arguments are renamed on the way out: id
     * becomes "ownerId", type becomes "status" and reason becomes "type".
     */
    public void submit(int id, int type, int reason, final HttpRequestListener<String> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/identification/updateUserMember", TAG_IDENT_SUBMIT);
        // 1 = POST
        request.setMethod(1);
        request.addParam("ownerId", id);
        request.addParam("status", type);
        request.addParam("type", reason);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    if(listener != null){
                        // Success carries the server's description text, since no data comes back.
                        listener.onResponseSuccess(code, desc);
                    }
                }else  if(code == 1){
                    // A code of 1 goes to onTokenError rather than onResponseError.
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if(listener != null){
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
        // This cancels all three tags, so any pending search, device list, region lookup or submit
        // is stopped.
        RequestManager.cancelAll(TAG_IDENT_LIST);
        RequestManager.cancelAll(TAG_IDENT_SUBMIT);
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
    }
}
