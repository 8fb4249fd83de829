/*
 * Fetches the camera list from the server and maps each "videoList" entry into a CameraListBean.
 * Each bean holds a display name, a stream address and the per-camera access token and app key.
 * requestCameraList sends a POST with no parameters under TAG_REQUEST_CAMERA_LIST and forwards
 * each stage to the caller's HttpRequestListener. Code 0 is success, 1 a token error and any other
 * value a response error. cancelRequest cancels by the same tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.CameraListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraListModel extends BaseModel{
    /**
     * The tag that lets cancelRequest find the camera list request.
     */
    public static final String TAG_REQUEST_CAMERA_LIST= "tag_request_camera_list";

    /**
     * The listener may be null, because every callback checks it first.
     */
    public void requestCameraList(final HttpRequestListener<List<CameraListBean>> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/video/show", TAG_REQUEST_CAMERA_LIST);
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
                // A missing "code" reads as 0 and is handled as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray listJson = response.optJSONArray("videoList");
                    // A missing "videoList" sends no callback. An empty array delivers an empty
                    // list.
                    if(listJson != null){
                        List<CameraListBean> list = new ArrayList<>();
                        CameraListBean bean;
                        JSONObject json;
                        for(int i = 0; i < listJson.length(); i++){
                            // A non-object entry makes getJSONObject throw JSONException, which
                            // ends parsing with no result sent.
                            json = listJson.getJSONObject(i);
                            bean = new CameraListBean();
                            // videoAddress becomes the display name and ezopenUrl becomes the
                            // stream address. Missing fields become "".
                            bean.setName(json.optString("videoAddress"));
                            bean.setUrl(json.optString("ezopenUrl"));
                            // The token and app key are stored on each camera, so every bean
                            // carries the credentials for its own stream.
                            bean.setAccessToken(json.optString("accessToken"));
                            bean.setAppKey(json.optString("appKey"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    }
                }else  if(code == 1){
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if (listener != null) {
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
        // This cancels only the camera list request.
        RequestManager.cancelAll(TAG_REQUEST_CAMERA_LIST);
    }
}
