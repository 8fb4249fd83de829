/*
 * Supplies the data for filing a new repair or complaint: the list of communities, the list of
 * categories, and the submission itself. The two list requests each map an array of objects into
 * KeyValueBean id and name pairs, while submitContent posts the filled form and hands back the new
 * order's id. All three handle replies the same way: code 0 is success, code 1 goes to
 * onTokenError, any other code to onResponseError, and a library failure to onNetworkError. Each
 * request has its own tag, and cancelRequest cancels all three.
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
 * 报修、投诉发布：小区、类型列表和提交
 */
public class RepairPublishModel extends BaseModel {

    /**
     * One tag per request kind, all cancelled together by cancelRequest.
     */
    public static final String TAG_REQUEST_REGION_LIST = "tag_repair_publish_region_list";
    public static final String TAG_REQUEST_TYPE_LIST = "tag_repair_publish_type_list";
    public static final String TAG_SUBMIT_CONTENT = "tag_repair_publish_submit";

    /**
     * 小区列表
     */
    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/suggestion/region",
                TAG_REQUEST_REGION_LIST);
        // This request adds no form parameters, so every call sends the same request.
        httpRequest.setMethod(1);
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
                if (code == 0) {
                    // Entries come from the top-level "regionInfoList", and regionId and
                    // regionTitle become each bean's id and name.
                    JSONArray array = response.optJSONArray("regionInfoList");
                    // onResponseSuccess is called only for a non-empty array, so any list handed
                    // on has at least one item; two regions give a two-item list in reply order.
                    if (array != null && array.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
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
                        listener.onTokenError(code, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, message);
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
     * 类型列表：infoType 2 报修, 1 投诉; typeId the chosen complaint category (0 for repairs).
     */
    public void requestTypeList(int infoType, int typeId, final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/suggestion/type",
                TAG_REQUEST_TYPE_LIST);
        httpRequest.setMethod(1);
        // The typeId key is sent here as a parameter and is also read back from each entry, where
        // it gives the id of a returned category.
        httpRequest.addParam("infoType", infoType);
        httpRequest.addParam("typeId", typeId);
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
                if (code == 0) {
                    // "communityTypeList" entries are mapped the same way as regions, with typeId
                    // and typeName becoming id and name.
                    JSONArray array = response.optJSONArray("communityTypeList");
                    if (array != null && array.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < array.length(); i++) {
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
                        listener.onTokenError(code, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, message);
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
     * repairType: 0 报修, 1 投诉; adviceTypeId the complaint category (0 for repairs); files a JSON
     * array of the pictures as Base64 text, or null without pictures.
     */
    public void submitContent(int repairType, int regionId, int typeId, String content, String require, int adviceTypeId, String files, final HttpRequestListener<Integer> listener) {
        // All seven values go out as form parameters under their own keys, and the request text
        // passed as require is sent under "requireMent".
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/commit",
                TAG_SUBMIT_CONTENT);
        httpRequest.setMethod(1);
        httpRequest.addParam("repairType", repairType);
        httpRequest.addParam("regionId", regionId);
        httpRequest.addParam("typeId", typeId);
        httpRequest.addParam("content", content);
        httpRequest.addParam("requireMent", require);
        httpRequest.addParam("adviceTypeId", adviceTypeId);
        // files is one string, so all the pictures travel inside this single form value.
        httpRequest.addParam("files", files);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // As elsewhere, a reply missing "code" reads as 0 and takes the success branch.
                int code = response.optInt("code");
                String message = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // On success the new order's "infoId" is read from the top level of the
                        // reply, not from a "data" object, and handed on as an Integer; a reply
                        // without it gives 0.
                        listener.onResponseSuccess(code, response.optInt("infoId"));
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, message);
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
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_REQUEST_TYPE_LIST);
        RequestManager.cancelAll(TAG_SUBMIT_CONTENT);
    }
}
