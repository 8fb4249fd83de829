/*
 * Fetches the on-site mission device list and submits offline check records for the equipment
 * screen. Each is one JSON request built with AppHttpRequest, and both carry the same tag,
 * TAG_EQUIP_LIST. Each request's listener sorts the reply by its code field: 0 goes to
 * onResponseSuccess, 1 to onTokenError and any other value to onResponseError. Transport failures
 * go to onNetworkError. Every callback is null-checked, so the listener may be null.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.activity.EquipmentActivity;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 要求：简洁明了
 * 说明：
 * 1.展示界面，设备列表
 */
public class EquipmentModel extends BaseModel{
    /**
     * Tag shared by both requests in this class, so one cancelRequest call drops a pending list
     * request and a pending offline commit together.
     */
    public static final String TAG_EQUIP_LIST = "tag_equip_list";

    /**
     * The parsed DeviceListBean reaches the listener only when code is 0, and the activity is used
     * only on that path, for its files directory.
     */
    public void requestDeviceList(final EquipmentActivity equipmentActivity , HttpRequestListener<DeviceListBean> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/onSiteMission/QueryOnSiteMissionList", TAG_EQUIP_LIST);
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
                // optInt yields 0 when code is missing or not a number, so a reply without a code
                // is handled as a success.
                int code = response.optInt("code");
                String des = response.optString("description");
                Gson gson = new Gson();
                // Gson maps the whole reply into DeviceListBean before code is checked, so this
                // mapping also runs for token and server error replies.
                DeviceListBean deviceListBean = gson.fromJson(response.toString(), DeviceListBean.class);
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, deviceListBean);
                        new File(equipmentActivity.getFilesDir(), "equipmentinfo.txt");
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
        // Cancelling by the shared tag covers both requestDeviceList and commitList.
        RequestManager.cancelAll(TAG_EQUIP_LIST);
    }

    /**
     * 提交离线检查记录
     * @param s
     * @param equipmentActivity
     * @param listener
     */
    public void commitList(String s , EquipmentActivity equipmentActivity, HttpRequestListener<String> listener) {
        // s is sent unchanged as the single form field params. On success the listener gets the
        // reply's description string, not a parsed object.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/onSiteMission/OnsiteMissionCheckOffLine", TAG_EQUIP_LIST);
        request.setMethod(1);
        request.addParam("params", s);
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
                    if (listener != null) {
                        listener.onResponseSuccess(code , description);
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
}
