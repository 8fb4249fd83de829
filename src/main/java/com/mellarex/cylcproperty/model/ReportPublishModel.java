/*
 * Sends the requests for publishing a report: loading the region and type choices, submitting the
 * text, and uploading one picture per call. The first three methods use JSON-object requests whose
 * replies arrive already parsed; submitPic sends a byte request carrying the image and parses the
 * string reply itself. Every reply is split on "code": 0 is success, 1 goes to onTokenError, and
 * anything else goes to onResponseError with the "description" text. cancelRequest cancels by all
 * four tags.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.ByteParam;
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

public class ReportPublishModel extends BaseModel {

    /**
     * This region tag differs from ResourceMainModel's "tag_request_region_list", so cancelling by
     * one of the two strings does not name the other model's region request.
     */
    public static final String TAG_REQUEST_REGION_LIST = "request_region_list";
    public static final String TAG_REQUEST_TYPE_LIST = "request_type_list";
    public static final String TAG_SUBMIT_CONTENT = "submit_content";
    public static final String TAG_SUBMIT_PIC = "submit_pic";

    /**
     * Loads the selectable regions as KeyValueBean pairs of regionId and regionTitle. Unlike the
     * report list, a missing or empty array with code 0 produces no result callback, so the
     * listener never receives an empty list.
     */
    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/suggestion/region",
                TAG_REQUEST_REGION_LIST);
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
                    JSONArray regionInfoList = response.optJSONArray("regionInfoList");
                    if(regionInfoList != null && regionInfoList.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < regionInfoList.length(); i++) {
                            // getJSONObject throws for an element that is not an object, and then
                            // none of the list is delivered.
                            JSONObject object = regionInfoList.getJSONObject(i);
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
     * Loads the types for infoType as KeyValueBean pairs of typeId and typeName. The same rule
     * applies: a missing or empty "communityTypeList" with code 0 yields no result callback.
     */
    public void requestTypeList(int infoType, final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/suggestion/type",
                TAG_REQUEST_TYPE_LIST);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoType", infoType);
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
                    JSONArray communityTypeList = response.optJSONArray("communityTypeList");
                    if(communityTypeList != null && communityTypeList.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < communityTypeList.length(); i++) {
                            JSONObject object = communityTypeList.getJSONObject(i);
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
     * Submits the report text. require is sent under the key "requireMent", and type and typeId go
     * as two separate parameters.
     */
    public void submitContent(int infoType, int regionId, int type, String content, String require, int typeId, final HttpRequestListener<Integer> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/suggestion/commit",
                TAG_SUBMIT_CONTENT);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoType", infoType);
        httpRequest.addParam("regionId", regionId);
        httpRequest.addParam("type", type);
        httpRequest.addParam("content", content);
        httpRequest.addParam("requireMent", require);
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
                    if (listener != null) {
                        // On success the listener receives the top-level "infoId" of the reply; if
                        // that key is missing or not numeric, optInt gives 0, so a success can
                        // carry 0.
                        listener.onResponseSuccess(code, response.optInt("infoId"));
                    }
                }  else if (code == 1) {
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
     * Uploads one picture along with infoType, info and number. The image bytes come from
     * CutHeadImgModel.getSmallBitmapByte(url) before the request is configured and are wrapped as
     * a ByteParam labelled "image/jpg".
     */
    public void submitPic(int infoType, int info, int number, String url, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/suggestion/upload",
                TAG_SUBMIT_PIC);
        httpRequest.setMethod(1);
        ByteParam byteParam = ByteParam.createByteParam(CutHeadImgModel.getSmallBitmapByte(url), "image/jpg");
        httpRequest.addParam("infoType", infoType);
        httpRequest.addParam("info", info);
        httpRequest.addParam("number", number);
        httpRequest.addParam("image", byteParam);
        // This listener is typed to String to pair with executeByteRequest below, so the reply is
        // parsed by hand in OnResponse.
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String response) throws JSONException {
                // new JSONObject throws JSONException if the reply text is not a JSON object, so
                // such a reply reaches neither a success nor an error callback and the exception
                // leaves OnResponse.
                JSONObject object = new JSONObject(response);
                int code = object.optInt("code");
                String message = object.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // As with the text submission's error paths, success here hands back only
                        // the "description" text, not any id.
                        listener.onResponseSuccess(code, message);
                    }
                }  else if (code == 1) {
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

        // The byte request is what carries the image parameter; the other methods in this class
        // use executeJsonObjectRequest.
        httpRequest.executeByteRequest();
    }

    /**
     * Cancels by all four tags, including any picture upload still outstanding.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_REQUEST_TYPE_LIST);
        RequestManager.cancelAll(TAG_SUBMIT_CONTENT);
        RequestManager.cancelAll(TAG_SUBMIT_PIC);
    }
}
