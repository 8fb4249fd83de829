/*
 * Loads the checkpoints of one patrol and records a check-in at one checkpoint. Both methods send
 * a tagged AppHttpRequest with their ids as parameters. An adapter turns the JSON reply into
 * listener callbacks: code 0 is success, 1 is a token error, any other code is a response error,
 * and transport failures go to onNetworkError. requestDetail parses patrolPointList into
 * PatrolDetailBean objects, while sign reports only the server's description. cancelRequest
 * cancels both tags.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.PatrolDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatrolDetailModel extends BaseModel {

    public static final String TAG_DETAIL = "tag_detail";
    public static final String TAG_SIGN = "tag_sign";

    /**
     * Sends the patrol id together with infoType 0, and returns one PatrolDetailBean for each
     * entry in patrolPointList, in the order received.
     */
    public void requestDetail(int id, final HttpRequestListener<List<PatrolDetailBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/patrol/showInfo",TAG_DETAIL);
        httpRequest.setMethod(1);
        httpRequest.addParam("patrolId", id);
        httpRequest.addParam("infoType", 0);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                // A null listener is accepted; the request is still sent, and its results are
                // dropped.
                if(listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // Since optInt gives 0 for a missing code, a reply without one is treated as
                // success.
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("description");
                if(code == 0){
                    // When patrolPointList is missing, optJSONArray returns null and none of the
                    // result callbacks is called.
                    JSONArray jsonArray = jsonObject.optJSONArray("patrolPointList");
                    if(jsonArray != null){
                        List<PatrolDetailBean> patrolBeanList = new ArrayList<>();
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObjectPoint = jsonArray.getJSONObject(i);
                            PatrolDetailBean patrolBean = new PatrolDetailBean();
                            patrolBean.setId(jsonObjectPoint.optInt("pointId"));
                            // optBoolean returns false when status is absent or not a boolean, so
                            // such a point reads as false.
                            patrolBean.setStatus(jsonObjectPoint.optBoolean("status"));
                            patrolBean.setName(jsonObjectPoint.optString("patrolPointName"));
                            patrolBean.setRouteName(jsonObjectPoint.optString("routeName"));
                            // Check and click times are kept as the server's text and are not
                            // parsed here; missing values become empty strings.
                            patrolBean.setCheckTime(jsonObjectPoint.optString("checkTimeStr"));
                            patrolBean.setClickTime(jsonObjectPoint.optString("clickTimeStr"));
                            patrolBeanList.add(patrolBean);
                        }
                        // An empty patrolPointList still reaches onResponseSuccess with an empty
                        // list.
                        if(listener != null)
                            listener.onResponseSuccess(code, patrolBeanList);
                    }
                }else if(code == 1){
                    if(listener != null)
                        listener.onTokenError(code, message);
                }else {
                    if(listener != null)
                        listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                if(listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if(listener != null)
                    listener.onPostExecute();
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    /**
     * Records a check-in at one point: the point id is sent as pointId and the scanned code as
     * snCode, both unchanged.
     */
    public void sign(int id, String qrCode, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/patrol/check",TAG_SIGN);
        httpRequest.setMethod(1);
        httpRequest.addParam("pointId", id);
        httpRequest.addParam("snCode", qrCode);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if(listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("description");
                if(code == 0){
                    // The listener gets the server's description as the success value, not parsed
                    // data.
                    if(listener != null)
                        listener.onResponseSuccess(code, message);
                }else if(code == 1){
                    // Code 1 goes to onTokenError; every other nonzero code goes to
                    // onResponseError.
                    if(listener != null)
                        listener.onTokenError(code, message);
                }else {
                    if(listener != null)
                        listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                // The VolleyError is not forwarded, so the listener cannot tell one kind of
                // network failure from another.
                if(listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if(listener != null)
                    listener.onPostExecute();
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels both tags, so a pending detail load and a pending check-in are cancelled
        // together.
        RequestManager.cancelAll(TAG_DETAIL);
        RequestManager.cancelAll(TAG_SIGN);
    }
}
