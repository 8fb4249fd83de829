/*
 * Backs a stock-movement form: it loads regions, then the goods and warehouses of a chosen region,
 * and finally posts either an inbound record (submit) or a take-out record (take). The three list
 * methods turn JSON arrays into KeyValueBean lists, while submit and take send form fields and
 * pass the server's description string to the caller on success. Every method builds a tagged
 * AppHttpRequest, wraps the caller's HttpRequestListener and starts the request. Codes 0, 1 and
 * others go to success, token error and response error, and transport failures go to
 * onNetworkError. cancelRequest cancels all five tags.
 */
package com.mellarex.cylcproperty.model;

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

public class HouseInModel extends BaseModel{
    /**
     * There is one tag per public request method, and cancelRequest cancels by each of them.
     */
    public static final String TAG_REQUEST_REGION_LIST = "tag_request_region_list";
    public static final String TAG_REQUEST_GOODS_LIST = "tag_request_goods_list";
    public static final String TAG_REQUEST_HOUSE_LIST = "tag_request_house_list";
    public static final String TAG_SUBMIT = "tag_submit";
    public static final String TAG_TAKE = "tag_take";

    /**
     * Returns regions as KeyValueBean entries, with the id taken from "regionId" and the name from
     * "regionTitle".
     */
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
                // A reply without "code" reads as 0 through optInt and is treated as success.
                int code = response.optInt("code");
                String desc = response.optString("description");

                if(code == 0) {
                    JSONArray informationArray = response.optJSONArray("regionInfoList");
                    // A missing or empty array produces no success callback at all, so callers get
                    // no empty list to show.
                    if(informationArray != null && informationArray.length() > 0){
                        List<KeyValueBean> regionList = new ArrayList<KeyValueBean>();
                        for (int i = 0;i < informationArray.length();i++){
                            // A non-object element makes getJSONObject throw JSONException, which
                            // aborts the loop before any result is delivered.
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

    /**
     * Loads goods for one region. regionId travels under the key "villageId", together with a
     * fixed "infoType" of 1, the same infoType value that submit sends.
     */
    public void requestGoodsList(final int regionId,final HttpRequestListener<List<KeyValueBean>> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/good",TAG_REQUEST_GOODS_LIST);
        request.setMethod(1);
        request.addParam("infoType",1);
        request.addParam("villageId",regionId);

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
                    // Each goods entry fills KeyValueBean in a fixed layout: the id comes from
                    // "goodId", the name from "goodsName", Extra1 from "goodsNum", Extra2 from
                    // "specification" and Extra3 from "pic". Code that reads these extras depends
                    // on this order.
                    JSONArray informationArray = response.optJSONArray("goodsInfoList");
                    if(informationArray != null && informationArray.length() > 0){
                        List<KeyValueBean> goodsList = new ArrayList<KeyValueBean>();
                        for (int i = 0;i < informationArray.length();i++){
                            JSONObject goodsObject = informationArray.getJSONObject(i);
                            KeyValueBean goodsBean = new KeyValueBean();
                            goodsBean.setId(goodsObject.optInt("goodId"));
                            goodsBean.setTypeName(goodsObject.optString("goodsName"));
                            // "goodsNum" is read as a string, so a count arrives in Extra1
                            // unparsed; a missing field gives the optString default, not 0.
                            goodsBean.setExtra1(goodsObject.optString("goodsNum"));
                            goodsBean.setExtra2(goodsObject.optString("specification"));
                            goodsBean.setExtra3(goodsObject.optString("pic"));
                            goodsList.add(goodsBean);
                        }

                        // This runs only for a non-empty array, so a region with no goods sends no
                        // callback apart from any post-execute call.
                        if(listener != null) {
                            listener.onResponseSuccess(code, goodsList);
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
     * Loads the warehouses of one region. It sends regionId as "villageId" and, unlike
     * requestGoodsList, sends no "infoType".
     */
    public void requestHouseList(final int regionId,final HttpRequestListener<List<KeyValueBean>> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/depot",TAG_REQUEST_HOUSE_LIST);
        request.setMethod(1);
        request.addParam("villageId",regionId);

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
                    JSONArray informationArray = response.optJSONArray("wareHouseInfoList");
                    if(informationArray != null && informationArray.length() > 0){
                        List<KeyValueBean> houseList = new ArrayList<KeyValueBean>();
                        for (int i = 0;i < informationArray.length();i++){
                            JSONObject houseObject = informationArray.getJSONObject(i);
                            KeyValueBean houseBean = new KeyValueBean();
                            // The warehouse id comes from "wareHouseId" and its name from
                            // "wareHouseName"; missing values fall back to the optInt and
                            // optString defaults.
                            houseBean.setId(houseObject.optInt("wareHouseId"));
                            houseBean.setTypeName(houseObject.optString("wareHouseName"));
                            houseList.add(houseBean);
                        }

                        if(listener != null) {
                            listener.onResponseSuccess(code, houseList);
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
     * Records an inbound movement on the same endpoint that take uses. The server tells the two
     * apart only by "infoType" (1 here, 0 there), and this call sends "price" where take sends
     * "carrier". On success the caller receives the description string, not a parsed object.
     */
    public void submit(int goodsId,int houseId,int number,String username,String about,String price,int regionid,final HttpRequestListener<String> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/in",TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("infoType",1);
        // The region goes under the key "regioned", not "villageId" as in the list requests, so
        // the two key spellings must stay as they are.
        request.addParam("regioned",regionid);
        request.addParam("goodsId",goodsId);
        request.addParam("wareHouseId",houseId);
        // number, username and about are sent as given; no range or empty checks happen before the
        // request starts.
        request.addParam("amount",number);
        request.addParam("manager",username);
        request.addParam("remark",about);
        // price is a String and is forwarded without any numeric parsing or formatting here.
        request.addParam("price",price);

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

                // Success hands desc to the caller, so the payload is whatever text the server put
                // in "description".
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

    /**
     * Records a take-out movement with the same fields as submit, except that "infoType" is 0 and
     * the taker is sent as "carrier" instead of a price.
     */
    public void take(int goodsId,int houseId,int number,String username,String about,String taker,int regionid,final HttpRequestListener<String> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/in",TAG_TAKE);
        request.setMethod(1);
        // An infoType of 0 is the only value that separates this request from submit at the shared
        // endpoint.
        request.addParam("infoType",0);
        request.addParam("regioned",regionid);
        request.addParam("goodsId",goodsId);
        request.addParam("wareHouseId",houseId);
        request.addParam("amount",number);
        request.addParam("manager",username);
        request.addParam("remark",about);
        request.addParam("carrier",taker);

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

                // The response routing matches submit: code 0 passes the description text to
                // onResponseSuccess.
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
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_REQUEST_GOODS_LIST);
        RequestManager.cancelAll(TAG_REQUEST_HOUSE_LIST);
        RequestManager.cancelAll(TAG_SUBMIT);
        RequestManager.cancelAll(TAG_TAKE);
    }
}
