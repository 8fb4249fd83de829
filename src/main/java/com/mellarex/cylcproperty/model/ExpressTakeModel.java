/*
 * Backs the large-item pickup screen: it looks up a parcel by its scanned code, then marks it as
 * received, as two separately tagged JSON requests. requestDetail turns the bigExpress object of a
 * code-0 reply into an ExpressDetailBean, while take only forwards the reply's description. Both
 * send code 0 to onResponseSuccess, 1 to onTokenError and other values to onResponseError, and
 * report transport failures through onNetworkError. cancelRequest drops both tags.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.ExpressDetailBean;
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
 * 1.大件领取界面
 */
public class ExpressTakeModel extends BaseModel {
    /**
     * Separate tags let the lookup and the take be cancelled by name; cancelRequest drops both.
     */
    public final static String TAG_REQUEST_DETAIL = "tag_request_detail";
    public final static String TAG_TAKE = "tag_take";

    /**
     * qrCode is sent as expressCode and also copied straight into the bean. The bean's code is
     * therefore the one the caller passed in, not one echoed by the server.
     */
    public void requestDetail(final String qrCode, HttpRequestListener<ExpressDetailBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/express/message", TAG_REQUEST_DETAIL);
        request.setMethod(1);
        request.addParam("expressCode", qrCode);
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
                    // A code-0 reply is read through bigExpress. receiveName and receiveMobile
                    // become the express name and phone, resolveName and resolveMobile become name
                    // and phone, and remark becomes about.
                    JSONObject jsonObject = response.optJSONObject("bigExpress");
                    ExpressDetailBean expressDetailBean = new ExpressDetailBean();
                    expressDetailBean.setExpressCode(qrCode);
                    expressDetailBean.setExpressName(jsonObject.optString("receiveName"));
                    expressDetailBean.setExpressPhone(jsonObject.optString("receiveMobile"));
                    expressDetailBean.setName(jsonObject.optString("resolveName"));
                    expressDetailBean.setPhone(jsonObject.optString("resolveMobile"));
                    expressDetailBean.setAbout(jsonObject.optString("remark"));
                    // picMap is a list of objects whose url values become the picture list in
                    // reply order; two entries with urls a and b give [a, b]. Without picMap the
                    // bean's picture list is never set.
                    JSONArray jsonArray = jsonObject.optJSONArray("picMap");
                    if (jsonArray != null) {
                        List<String> picList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException if a picMap entry is not an
                            // object, which stops the whole lookup before the listener is called.
                            JSONObject object = jsonArray.getJSONObject(i);
                            picList.add(object.optString("url"));
                        }
                        expressDetailBean.setPicList(picList);
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, expressDetailBean);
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
     * Sends only the scanned code as expressCode; a code-0 reply's description goes to
     * onResponseSuccess as the result.
     */
    public void take(String qrCode, HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/express/receive", TAG_TAKE);
        request.setMethod(1);
        request.addParam("expressCode", qrCode);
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

    @Override
    public void cancelRequest() {
        // Both tags are cancelled, so one call drops a pending lookup and a pending take alike.
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_TAKE);
    }
}
