/*
 * Backs the large-item entry screen with three requests, each under its own tag: it loads the
 * region list, submits a parcel's text fields and uploads a photo. The region list and the text
 * submit send form parameters and read a JSON object reply. The photo goes as a byte request whose
 * string reply is parsed into JSON by hand. All three sort replies by code (0 success, 1 token
 * error, other values response error) and report transport failures through onNetworkError.
 * cancelRequest drops all three tags.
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

/**
 * 要求：简洁明了
 * 说明：
 * 1.大件录入界面
 */
public class ExpressReceiverModel extends BaseModel {
    /**
     * Each request has its own tag so cancelRequest can name them one by one; any other call given
     * one of these tags is cancelled with it.
     */
    public final static String TAG_REQUEST_STORE_LIST = "request_region_list";
    public final static String TAG_SUBMIT_CONTENT = "submit_content";
    public final static String TAG_SUBMIT_PIC = "submit_pic";

    /**
     * Builds one KeyValueBean per regionList entry, using id as its id and title as its type name.
     * The list goes to the listener only when code is 0.
     */
    public void requestStoreList(HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/express/getregion", TAG_REQUEST_STORE_LIST);
        request.setMethod(1);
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
                String des = response.optString("description");
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("regionList");
                    // For a code-0 reply, an absent or empty regionList makes no result call on
                    // the listener at all, neither success nor error.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException if an entry is not an object,
                            // which aborts the whole list. optInt and optString fall back to 0 and
                            // empty text for missing keys.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(jsonObject.optInt("id"));
                            bean.setTypeName(jsonObject.optString("title"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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
     * Maps the form onto the server's parameter names: expressNo to expressCode, expressName and
     * expressPhone to revicerName and revicerMobile, name and phone to resolverName and
     * resolverMobile, storeId to regionId, about to remark. A code-0 reply passes its description
     * to onResponseSuccess.
     */
    public void submitContent(String expressNo, String expressName, String expressPhone, String name, String phone,
                              int storeId, String about, HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/express/collection", TAG_SUBMIT_CONTENT);
        request.setMethod(1);
        request.addParam("expressCode", expressNo);
        request.addParam("revicerName", expressName);
        request.addParam("revicerMobile", expressPhone);
        request.addParam("resolverName", name);
        request.addParam("resolverMobile", phone);
        request.addParam("regionId", storeId);
        request.addParam("remark", about);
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
                String des = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, des);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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
     * The upload carries the parcel code as expressCode and staffId as number alongside the
     * picture bytes. On code 0 the reply's description goes to the listener as the result.
     */
    public void submitPic(String expressNo, int staffId, String uri, HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/express/upload", TAG_SUBMIT_PIC);
        request.setMethod(1);
        // The bytes come from CutHeadImgModel.getSmallBitmapByte for the given uri and are sent as
        // an image/jpg part named image.
        byte[] datas = CutHeadImgModel.getSmallBitmapByte(uri);
        ByteParam param = ByteParam.createByteParam(datas, "image/jpg");
        request.addParam("expressCode", expressNo);
        request.addParam("number", staffId);
        request.addParam("image", param);
        // The listener type is String here, unlike the other requests in this class, to match
        // executeByteRequest below.
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String response) throws JSONException {
                // new JSONObject throws JSONException out of OnResponse if the body is not a JSON
                // object, before any listener call is made.
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.optInt("code");
                String des = jsonObject.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, des);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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
        request.executeByteRequest();
    }

    @Override
    public void cancelRequest() {
        // Each tag is cancelled separately because every request in this class uses its own tag.
        RequestManager.cancelAll(TAG_REQUEST_STORE_LIST);
        RequestManager.cancelAll(TAG_SUBMIT_CONTENT);
        RequestManager.cancelAll(TAG_SUBMIT_PIC);
    }
}
