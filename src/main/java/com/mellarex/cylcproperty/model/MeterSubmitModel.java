/*
 * Looks up a meter by its serial code to get the owner and the last reading, and submits a new
 * reading with a photo. requestInfo sends a normal JSON request and merges two reply objects into
 * one MeterBean. submit builds a byte request that carries the image and parses the string reply
 * into JSON itself. Both route replies by "code" (0 is success, 1 is a token error, other values
 * are response errors), and each is cancelled through its own tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.ByteParam;
import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.MeterBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MeterSubmitModel extends BaseModel {

    public static final String TAG_REQUEST_INFO = "tag_request_info";
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * no is sent as "snCode"; submit sends the same parameter name to identify the meter.
     */
    public void requestInfo(final String no, final HttpRequestListener<MeterBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/meter/show", TAG_REQUEST_INFO);
        request.setMethod(1);
        request.addParam("snCode", no);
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
                String desc = response.optString("description");
                if (code == 0) {
                    MeterBean bean = new MeterBean();
                    // getJSONObject throws JSONException when either object is missing. The
                    // exception leaves OnResponse through its throws clause instead of reaching
                    // any listener callback.
                    JSONObject userObject = response.getJSONObject("ownerMeterInfo");
                    JSONObject lastObject = response.getJSONObject("meter");
                    if (userObject != null && lastObject != null) {
                        // Owner details come from "ownerMeterInfo": "buildingNum", "locationNum"
                        // and "houseNum" fill building, unit and door.
                        bean.setName(userObject.optString("owner"));
                        bean.setPhone(userObject.optString("mobile"));
                        bean.setBuilding(userObject.optString("buildingNum"));
                        bean.setUnit(userObject.optString("locationNum"));
                        bean.setDoor(userObject.optString("houseNum"));

                        // The previous reading comes from "meter": "meterReader" holds the last
                        // reader's name and "swot" fills lastNo as text.
                        bean.setType(lastObject.optInt("type"));
                        bean.setLastName(lastObject.optString("meterReader"));
                        bean.setLastNo(lastObject.optString("swot"));
                        bean.setLastTime(lastObject.optString("dateLineStr"));

                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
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

    /**
     * type goes out as "commitType", degree as "meterNumber" and desc as "remark". Inside
     * OnResponse a local with the same name desc holds the server's description, not this remark.
     */
    public void submit(final int type, final String no, final String name,final String degree, final String url,String desc,
                       final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/meter/commit", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("commitType", type);
        request.addParam("snCode", no);
        request.addParam("meterReader", name);
        request.addParam("meterNumber", degree);
        request.addParam("remark", desc);

        // The photo at url is turned into bytes by CutHeadImgModel.getSmallBitmapByte and wrapped
        // with the "image/jpg" type. It is then sent by the byte request at the end of this
        // method.
        ByteParam param = ByteParam.createByteParam(CutHeadImgModel.getSmallBitmapByte(url),"image/jpg");
        request.addParam("img", param);

        // This listener takes the reply as a String and parses it itself; new JSONObject(value)
        // throws JSONException if the text is not a JSON object.
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String value) throws JSONException {
                JSONObject response = new JSONObject(value);
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // On success the listener receives the server's description text, not a
                        // bean.
                        listener.onResponseSuccess(code, desc);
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
        request.executeByteRequest();
    }

    @Override
    public void cancelRequest() {
        // Both tags are cancelled, so a lookup and a submission still in flight stop together.
        RequestManager.cancelAll(TAG_REQUEST_INFO);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
