/*
 * Backs the publish page: it fetches the regions a report can be filed for, fetches the event
 * types under a parent type, and submits a new report. Both lookups turn each data entry into a
 * KeyValueBean holding an id and a display name, read from different keys per lookup.
 * submitContent returns the new item's id from the reply. All three map code 0 to
 * onResponseSuccess, 1 to onTokenError and any other value to onResponseError, and cancelRequest
 * reaches them through their tags.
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
 * 我的报事报修-发布
 */

public class MyReportPublishModel extends BaseModel {

    public static final String TAG_REQUEST_REGION_LIST = "request_region_list";
    public static final String TAG_REQUEST_TYPE_LIST = "request_type_list";
    public static final String TAG_SUBMIT_CONTENT = "submit_content";

    /**
     * Sends no parameters of its own; the region list depends only on what AppHttpRequest adds to
     * every request.
     */
    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener) {
        String url = "http://203.0.113.1:8086/events/selectRegion";
        AppHttpRequest request = new AppHttpRequest(url, TAG_REQUEST_REGION_LIST);
        request.setMethod(1);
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
                if (code == 0) {
                    JSONArray array = response.optJSONArray("data");
                    // Unlike the list and detail models, an empty data array is handled like a
                    // missing one: no result callback fires, so the caller receives neither a list
                    // nor an error when there are no regions.
                    if (array != null && array.length()>0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i=0;i<array.length();i++) {
                            JSONObject object = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // regionId becomes the bean's id and regionTitle its display name; a
                            // missing regionId gives id 0.
                            bean.setId(object.optInt("regionId"));
                            bean.setTypeName(object.optString("regionTitle"));

                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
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

    /**
     * Loads the child types of the type passed as parentid; the same empty-array rule as the
     * region lookup applies, with typeId and typeName filling the bean.
     */
    public void requestTypeList(int type, final HttpRequestListener<List<KeyValueBean>> listener) {
        String url = "http://203.0.113.1:8086/events/type";
        AppHttpRequest request = new AppHttpRequest(url, TAG_REQUEST_TYPE_LIST);
        request.setMethod(1);
        request.addParam("parentid", type);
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
                if (code == 0) {
                    JSONArray array = response.optJSONArray("data");
                    if (array != null && array.length()>0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i=0;i<array.length();i++) {
                            JSONObject object = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(object.optInt("typeId"));
                            bean.setTypeName(object.optString("typeName"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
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

    /**
     * Submits a new report. Names change on the wire: type is sent as type, tabId as eventType and
     * require as requirement, and files is a single string parameter rather than a list.
     */
    public void submitContent(int regionId, int type, int tabId, String content, String require, String files, final HttpRequestListener<Integer> listener) {
        String url = "http://203.0.113.1:8086/events/commit";
        AppHttpRequest request = new AppHttpRequest(url, TAG_SUBMIT_CONTENT);
        request.setMethod(1);
        request.addParam("regionid", regionId);
        request.addParam("type", type);
        request.addParam("eventType", tabId);
        request.addParam("content", content);
        request.addParam("requirement", require);
        request.addParam("files", files);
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
                if (code == 0) {
                    if (listener != null) {
                        // The new item's id is read from the top level of the reply as infoId and
                        // is 0 when the field is absent, so a result of 0 cannot be told apart
                        // from a missing id.
                        listener.onResponseSuccess(code, response.optInt("infoId"));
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

    /**
     * Covers all three tags, the submission's included, not only the two lookups.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_REQUEST_TYPE_LIST);
        RequestManager.cancelAll(TAG_SUBMIT_CONTENT);
    }
}
