/*
 * Fetches two data sets for a goods overview screen from a fixed server: a pair of in and out
 * counts, and a list of regions. Each request method builds an AppHttpRequest tagged with a class
 * constant and attaches an anonymous listener. That listener turns the JSON reply into beans and
 * forwards the outcome to the caller's HttpRequestListener, then the method starts the request.
 * Replies are routed by their integer "code": 0 goes to onResponseSuccess, 1 to onTokenError and
 * any other value to onResponseError. Transport failures go to onNetworkError, and cancelRequest
 * uses the same tags to drop both requests.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.GoodsMainBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsMainModel extends BaseModel{
    /**
     * Tags link each started request to cancelRequest, which cancels by these strings.
     */
    public static final String TAG_REQUEST_TODAY_AMOUNT = "tag_request_today_amount";
    public static final String TAG_REQUEST_REGION_LIST = "tag_request_region_list";

    /**
     * Delivers both counts in one GoodsMainBean. The listener may be null because every callback
     * below checks it first; the request then still runs, but nobody hears the result.
     */
    public void requestTodayAmount(final HttpRequestListener<GoodsMainBean> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/show", TAG_REQUEST_TODAY_AMOUNT);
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
                // optInt gives 0 when "code" is absent, so a reply without that field takes the
                // success branch below, and both counts also fall back to 0.
                int code = response.optInt("code");
                String desc = response.optString("description");

                if(code == 0) {
                    GoodsMainBean goodsMainBean = new GoodsMainBean();
                    // "wareCount" feeds setIntAmount and "outCount" feeds setOutAmount; a missing
                    // field becomes 0 rather than an error.
                    goodsMainBean.setIntAmount(response.optInt("wareCount"));
                    goodsMainBean.setOutAmount(response.optInt("outCount"));

                    if(listener != null) {
                        listener.onResponseSuccess(code, goodsMainBean);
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

    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/suggestion/region",TAG_REQUEST_REGION_LIST);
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
                int code = response.optInt("code");
                String desc = response.optString("description");

                if(code == 0) {
                    JSONArray informationArray = response.optJSONArray("regionInfoList");
                    // A missing or empty "regionInfoList" ends the success branch with no listener
                    // callback, so {"code":0,"regionInfoList":[]} produces no onResponseSuccess.
                    if(informationArray != null && informationArray.length() > 0){
                        List<KeyValueBean> regionList = new ArrayList<KeyValueBean>();
                        for (int i = 0;i < informationArray.length();i++){
                            // getJSONObject throws JSONException when an element is not an object,
                            // which leaves OnResponse before onResponseSuccess, so the whole list
                            // is lost.
                            JSONObject regionObject = informationArray.getJSONObject(i);
                            KeyValueBean regionBean = new KeyValueBean();
                            regionBean.setId(regionObject.optInt("regionId"));
                            regionBean.setTypeName(regionObject.optString("regionTitle"));
                            regionList.add(regionBean);
                        }

                        if(listener != null) {
                            listener.onResponseSuccess(code, regionList);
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

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_TODAY_AMOUNT);
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
    }
}
