/*
 * Loads the doors of a village and submits a door-access assignment. requestDoorList sends a
 * villageId and turns "doorInfoList" into KeyDetailBean entries. submit posts an application id, a
 * user id, a time and a JSON string built by the caller, and returns the server's description on
 * success. Both methods wrap the caller's HttpRequestListener and route code 0, 1 and other codes
 * to success, token error and response error, with transport failures sent to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.KeyDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyDetailModel extends BaseModel {
    public static final String TAG_SUBMIT = "tag_submit";
    public static final String TAG_REQUEST_DOOR_LIST = "tag_request_door_list";

    /**
     * villageId is sent under the key "villageId", and the reply is read from "doorInfoList".
     */
    public void requestDoorList(int villageId, final HttpRequestListener<List<KeyDetailBean>> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/access/Info", TAG_REQUEST_DOOR_LIST);
        request.setMethod(1);
        request.addParam("villageId", villageId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing "code" reads as 0 and so takes the success branch.
                int code = response.optInt("code");
                String desc = response.optString("description");

                if(code == 0) {
                    JSONArray informationArray = response.optJSONArray("doorInfoList");
                    // An absent or empty door list ends here with no success callback, so the
                    // caller receives no empty list.
                    if(informationArray != null && informationArray.length() > 0){
                        List<KeyDetailBean> doorList = new ArrayList<KeyDetailBean>();
                        for (int i = 0;i < informationArray.length();i++){
                            JSONObject doorObject = informationArray.getJSONObject(i);
                            KeyDetailBean door = new KeyDetailBean();
                            // Each door's id comes from "doorId" and its name from "doorName".
                            door.setDoorId(doorObject.optInt("doorId"));
                            door.setDoorName(doorObject.optString("doorName"));
                            // The status is stored exactly as the server's "validityStr" text;
                            // nothing here parses or interprets it.
                            door.setDoorStatus(doorObject.optString("validityStr"));
                            doorList.add(door);
                        }
                        if(listener != null) {
                            listener.onResponseSuccess(code, doorList);
                        }
                    }
                }else if(code == 1) {
                    if(listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
                    if(listener != null) {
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
     * time is a long sent as "assignTime". jsonString is forwarded unchanged as "jsonStr" and is
     * not checked here, so its format is up to the caller.
     */
    public void submit(int id,int userId,long time,String jsonString,final HttpRequestListener<String> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/access/commit", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("applicationId",id);
        request.addParam("applicationUserId", userId);
        request.addParam("assignTime", time);
        request.addParam("jsonStr", jsonString);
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
                // On success the caller receives the description text rather than any parsed
                // result.
                if(code == 0) {
                    if(listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                }else if(code == 1) {
                    if(listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
                    if(listener != null) {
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
        RequestManager.cancelAll(TAG_REQUEST_DOOR_LIST);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
