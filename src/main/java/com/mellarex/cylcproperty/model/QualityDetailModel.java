/*
 * Fetches and submits data for one quality inspection or one device inspection: its details, one
 * picture at a time, and the written result with a score. Every method builds a tagged POST
 * AppHttpRequest, adds parameters, and registers a listener that turns the reply's "code" into
 * HttpRequestListener calls: 0 goes to onResponseSuccess, 1 to onTokenError, any other value to
 * onResponseError, and transport failures to onNetworkError. Both kinds of detail are mapped onto
 * the same QualityDetailBean, though their JSON keys differ. The six tag constants are the strings
 * cancelRequest passes to RequestManager.cancelAll, so cancellation only reaches requests created
 * with one of them.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.ByteParam;
import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.QualityDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 质量巡检详情
 */
public class QualityDetailModel extends BaseModel {

    /**
     * Quality-inspection request tags. Each request is created with one of these, and
     * cancelRequest cancels by the same strings, so any new request method needs its own tag added
     * there as well.
     */
    public static final String TAG_REQUEST_QUALITY_DETAIL = "tag_request_quality_detail";
    public static final String TAG_SUBMIT_QUALITY_PIC = "tag_submit_quality_pic";
    public static final String TAG_SUBMIT_QUALITY_CONTENT = "tag_submit_quality_content";

    /**
     * Device-inspection tags, cancelled by the same cancelRequest call as the quality tags.
     */
    public static final String TAG_REQUEST_DEVICE_DETAIL = "tag_request_device_detail";
    public static final String TAG_SUBMIT_DEVICE_PIC = "tag_submit_device_pic";
    public static final String TAG_SUBMIT_DEVICE_CONTENT = "tag_submit_device_content";

    /**
     * 获取质量巡检详情
     */
    public void requestQualityDetail(int id, final HttpRequestListener<QualityDetailBean> listener) {
        // Sends qualityId and reads the reply's qualityInspectionInfo object into a
        // QualityDetailBean.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/quality/message", TAG_REQUEST_QUALITY_DETAIL);
        // POST
        request.setMethod(1);
        request.addParam("qualityId", id);
        // The listener is typed JSONObject to pair with executeJsonObjectRequest below. The
        // picture uploads instead pair a String listener with executeByteRequest and parse the
        // body themselves.
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    // Every callback checks for null first, so passing a null listener still sends
                    // the request but reports nothing back.
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // optInt returns 0 when "code" is missing or not numeric, so such a reply takes
                // the success branch. optString gives "" for a missing description.
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("qualityInspectionInfo");

                    QualityDetailBean bean = new QualityDetailBean();
                    bean.setTitle(data.optString("qualityTitle"));
                    bean.setBuilding(data.optString("buildingInfo"));
                    bean.setLocation(data.optString("address"));
                    bean.setTime(data.optString("period"));
                    // Type is left empty for quality details, while requestDeviceDetail fills it
                    // from deviceTypeName, so anything reading the bean sees "" here.
                    bean.setType("");
                    bean.setName(data.optString("equipmentName"));
                    // inspectionIndex is stored as an unparsed string. submitQualityContent posts
                    // its content under this same key.
                    bean.setJsonString(data.optString("inspectionIndex"));
                    bean.setUserName(data.optString("userName"));
                    bean.setUserPone(data.optString("mobile"));
                    bean.setRegion(data.optString(""));
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                }  else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                }else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
        // Results arrive only through the listener callbacks, not as a return value.
        request.executeJsonObjectRequest();
    }

    /**
     * 提交图片
     */
    public void submitQualityPic(int id, int number, String imagePath, final HttpRequestListener<String> listener) {
        // Uploads one image for inspection id. number is sent unchanged next to it.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/quality/picture", TAG_SUBMIT_QUALITY_PIC);
        // POST
        request.setMethod(1);
        // The bytes come from CutHeadImgModel.getSmallBitmapByte on imagePath and are labelled
        // image/jpg. This runs on the calling thread before the request is executed.
        ByteParam byteParam = ByteParam.createByteParam(CutHeadImgModel.getSmallBitmapByte(imagePath), "image/jpg");

        request.addParam("quality", id);
        request.addParam("number", number);
        request.addParam("image", byteParam);
        // The listener is String-typed because executeByteRequest delivers the body as text, which
        // OnResponse parses itself.
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String s) throws JSONException {
                // new JSONObject throws JSONException when the body is not a JSON object.
                // OnResponse declares that exception, so it leaves this callback before any
                // listener response method is called.
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // On success the result value is the server's description string, not a
                        // bean.
                        listener.onResponseSuccess(code, description);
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
            public void OnErrorResponse(VolleyError volleyError) {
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
        // A byte request, matching the ByteParam image and the String listener above.
        request.executeByteRequest();
    }

    /**
     * 提交文字说明
     */
    public void submitQualityContent(int id, String content, int score, String explain, final HttpRequestListener<String> listener) {
        // Posts the finished inspection: content goes out as inspectionIndex (the key
        // requestQualityDetail reads), along with the score and explain as inspectionAdvice.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/quality/publish", TAG_SUBMIT_QUALITY_CONTENT);
        // POST
        request.setMethod(1);
        request.addParam("qualityId", id);
        request.addParam("inspectionIndex", content);
        request.addParam("score", score);
        request.addParam("inspectionAdvice", explain);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                // As with the picture upload, success hands the description string to the
                // listener.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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
            public void OnErrorResponse(VolleyError volleyError) {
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
     * 获取设备巡检详情
     */
    public void requestDeviceDetail(int id, final HttpRequestListener<QualityDetailBean> listener) {
        // Same flow as requestQualityDetail, but keyed by deviceInspectionId and reading the
        // deviceInspectionInfo object instead.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/device/info", TAG_REQUEST_DEVICE_DETAIL);
        // POST
        request.setMethod(1);
        request.addParam("deviceInspectionId", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("deviceInspectionInfo");

                    QualityDetailBean bean = new QualityDetailBean();
                    bean.setTitle(data.optString("inspectionTitle"));
                    bean.setBuilding(data.optString("buildingInfo"));
                    // The device keys differ from the quality ones: inspectionTitle,
                    // inspectionAddress and deviceName fill the same bean fields as qualityTitle,
                    // address and equipmentName.
                    bean.setLocation(data.optString("inspectionAddress"));
                    bean.setTime(data.optString("period"));
                    // Unlike the quality path, type is filled here. The JSON string comes from
                    // inspectionTarget, the key submitDeviceContent posts back under.
                    bean.setType(data.optString("deviceTypeName"));
                    bean.setName(data.optString("deviceName"));
                    bean.setJsonString(data.optString("inspectionTarget"));
                    bean.setUserName(data.optString("userName"));
                    bean.setUserPone(data.optString("mobile"));
                    bean.setRegion(data.optString(""));
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                }  else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                }else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
     * 提交图片
     */
    public void submitDevicePic(int id, int number, String imagePath, final HttpRequestListener<String> listener) {
        // Uses the same parameter names and the same image handling as submitQualityPic, differing
        // only in endpoint and tag.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/device/picture", TAG_SUBMIT_DEVICE_PIC);
        // POST
        request.setMethod(1);
        ByteParam byteParam = ByteParam.createByteParam(CutHeadImgModel.getSmallBitmapByte(imagePath), "image/jpg");

        request.addParam("quality", id);
        request.addParam("number", number);
        request.addParam("image", byteParam);
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String s) throws JSONException {
                // A reply body that is not JSON throws here, just as in submitQualityPic.
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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
            public void OnErrorResponse(VolleyError volleyError) {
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

    /**
     * 提交文字说明
     */
    public void submitDeviceContent(int id, String content, int score, String explain, final HttpRequestListener<String> listener) {
        // content is sent as inspectionTarget and explain as deviceAdvice, mirroring
        // submitQualityContent with the device key names.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/device/message", TAG_SUBMIT_DEVICE_CONTENT);
        // POST
        request.setMethod(1);
        request.addParam("deviceInspectionId", id);
        request.addParam("inspectionTarget", content);
        request.addParam("score", score);
        request.addParam("deviceAdvice", explain);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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
            public void OnErrorResponse(VolleyError volleyError) {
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
        // All six tags are cancelled together, so this method cannot stop only the quality calls
        // or only the device calls.
        RequestManager.cancelAll(TAG_REQUEST_QUALITY_DETAIL);
        RequestManager.cancelAll(TAG_SUBMIT_QUALITY_PIC);
        RequestManager.cancelAll(TAG_SUBMIT_QUALITY_CONTENT);

        RequestManager.cancelAll(TAG_REQUEST_DEVICE_DETAIL);
        RequestManager.cancelAll(TAG_SUBMIT_DEVICE_PIC);
        RequestManager.cancelAll(TAG_SUBMIT_DEVICE_CONTENT);
    }
}
