/*
 * Searches warehouse items by name within a region for the goods list screen. It posts infoType 1,
 * regionId as villageId, and goodsName to the warehouse detail endpoint, the same one
 * GoodsDetailModel calls with infoType 0. Each itemInquires entry of a code-0 reply becomes a
 * GoodsListBean. Replies with code 1 go to onTokenError, other codes to onResponseError, and
 * transport failures to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.GoodsListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 要求：简洁明了
 * <p>
 * 说明：
 * 1.查询货物list的流程和接口
 */
public class GoodsListModel extends BaseModel {
    /**
     * Single tag for the search request, used by cancelRequest below.
     */
    public final static String TAG_REQUEST_GOODS_LIST = "tag_request_goods_list";

    /**
     * 请求货物list
     *
     * @param regionId
     * @param goodsName
     * @param listener
     */
    public void requestGoodsList(int regionId, String goodsName, HttpRequestListener<List<GoodsListBean>> listener) {
        // The name is sent exactly as given; the shown code neither trims nor checks it before the
        // request.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/detail", TAG_REQUEST_GOODS_LIST);
        request.setMethod(1);
        request.addParam("infoType", 1);
        request.addParam("villageId", regionId);
        request.addParam("goodsName", goodsName);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            /**
             * 请求之前调用的方法
             */
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            /**
             * 解析itemInquires中的json对象，成功执行成功监听，
             * 并传递解析后的list，或执行失败监听
             *
             * @param response
             * @throws JSONException
             */
            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt reads a missing or non-numeric code as 0, so such a reply counts as
                // success.
                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("itemInquires");
                    // An absent itemInquires gives no result callback, but an empty array still
                    // reaches onResponseSuccess with an empty list.
                    if (jsonArray != null) {
                        List<GoodsListBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            GoodsListBean bean = new GoodsListBean();
                            // itemId, itemName, itemNumber and itemRule map to the bean's id,
                            // name, number and size; missing keys fall back to 0 or empty text.
                            bean.setId(object.optInt("itemId"));
                            bean.setGoodsName(object.optString("itemName"));
                            bean.setGoodsNo(object.optString("itemNumber"));
                            bean.setGoodsSize(object.optString("itemRule"));
                            // itemAmount is read as an int and stored as text, so 7 becomes "7"
                            // and a missing value gives "0".
                            bean.setGoodsCount(String.valueOf(object.optInt("itemAmount")));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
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

            /**
             * 请求失败的调用
             * @param error
             */
            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            /**
             * 请求结束后调用的方法
             */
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
        // Cancels by this class's single tag, dropping any search still pending.
        RequestManager.cancelAll(TAG_REQUEST_GOODS_LIST);
    }
}
