/*
 * Submits an advertisement application for a resource and fetches that resource's application
 * history, both as POST requests. Each JSON reply is dispatched on its "code" field to an
 * HttpRequestListener: 0 is success, 1 is a token error and anything else is a response error.
 * submit turns its start and end dates from yyyy-MM-dd text into epoch milliseconds before sending
 * them. requestHistory maps "resourceApplicationList" into AdvertisementHistoryBean objects. Each
 * method uses its own tag, and cancelRequest cancels both tags. Every listener call is
 * null-guarded, so a caller can fire either request without receiving results.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.AdvertisementHistoryBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisementModel extends BaseModel{

    /**
     * Tag for submit requests. cancelRequest clears it together with TAG_HISTORY_LIST.
     */
    public static final String TAG_SUBMIT = "tag_submit";
    public static final String TAG_HISTORY_LIST = "tag_history_list";

    /**
     * 提交申请
     */
    public void submit(int id, String title, String name, String phone, String sDate, String eDate, String remark, final HttpRequestListener<String> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/resource/commit", TAG_SUBMIT);
        // 1 = POST
        request.setMethod(1);
        // A new formatter is made on each call. It parses in the device's default time zone and is
        // lenient by default, so a day of 32 rolls into the next month instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        request.addParam("resourceId", id);
        request.addParam("advertisementTitle", title);
        request.addParam("applicationName", name);
        request.addParam("applicationMobile", phone);
        try {
            // Both dates share one try block. If sDate fails to parse, neither sTime nor eTime is
            // added. If only eDate fails, sTime is sent without eTime. In both cases the request
            // is still sent after the stack trace is printed.
            request.addParam("sTime", sdf.parse(sDate).getTime());
            request.addParam("eTime", sdf.parse(eDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The remark is sent under the server's "description" key.
        request.addParam("description", remark);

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
                // On success the listener gets the server's "description" text rather than a bean,
                // because this call returns no data.
                if(code == 0){
                    if(listener != null){
                        listener.onResponseSuccess(code, desc);
                    }
                }else  if(code == 1){
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if(listener != null){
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
     * 申请历史
     */
    public void requestHistory(int id, final HttpRequestListener<List<AdvertisementHistoryBean>> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/resource/history", TAG_HISTORY_LIST);
        // 1 = POST
        request.setMethod(1);
        // resourceId is the only parameter, so the history covers every application made against
        // that one resource.
        request.addParam("resourceId", id);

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
                if(code == 0){
                    JSONArray listJson = response.optJSONArray("resourceApplicationList");
                    // If the array is missing, no success or error result is sent. An empty array
                    // still gives the listener an empty list.
                    if(listJson != null){
                        List<AdvertisementHistoryBean> list = new ArrayList<>();
                        AdvertisementHistoryBean bean;
                        JSONObject json;
                        for(int i = 0; i < listJson.length(); i++){
                            json = listJson.getJSONObject(i);
                            bean = new AdvertisementHistoryBean();
                            bean.setId(json.optInt(""));
                            bean.setTitle(json.optString("advertisementTitle"));
                            // Keeps only the text before the first space, which drops any time
                            // part after the date. A missing field gives "" because optString
                            // returns "" and splitting "" yields one empty element.
                            bean.setsTime(json.optString("sTimeStr").split(" ")[0]);
                            bean.seteTime(json.optString("eTimeStr").split(" ")[0]);
                            // The "rent" value fills the bean's fee and falls back to 0 when
                            // absent.
                            bean.setFee(json.optInt("rent"));
                            list.add(bean);
                        }
                        if(listener != null){
                            listener.onResponseSuccess(code, list);
                        }
                    }
                }else  if(code == 1){
                    if(listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if(listener != null){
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
        // Cancelling both tags here stops a pending submit as well as a pending history fetch.
        RequestManager.cancelAll(TAG_SUBMIT);
        RequestManager.cancelAll(TAG_HISTORY_LIST);
    }
}
