/*
 * Loads the goods flow history for the goods flow screen. It posts infoType 0 and regionId as
 * villageId to the warehouse history endpoint. For a code-0 reply it maps every goodsHistories
 * entry into a GoodsHistoryListBean, keeping reply order. Code 1 goes to onTokenError, other codes
 * to onResponseError, and transport failures to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.GoodsHistoryListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 要求：简洁明了
 * 说明：
 * 1.货物流转的界面
 */
public class GoodsHistoryListModel extends BaseModel {
    public final static String TAG_REQUEST_LIST = "tag_request_list";

    /**
     * regionId is sent under the parameter name villageId, next to a fixed infoType of 0.
     */
    public void requestList(int regionId, HttpRequestListener<List<GoodsHistoryListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/history", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("infoType", 0);
        request.addParam("villageId", regionId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt reads a missing code as 0, so such a reply takes the success branch.
                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("goodsHistories");
                    // An absent goodsHistories gives no result callback, but an empty array still
                    // reaches onResponseSuccess with an empty list.
                    if (jsonArray != null) {
                        List<GoodsHistoryListBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException if an entry is not an object,
                            // which aborts the whole list before the listener is called.
                            JSONObject object = jsonArray.getJSONObject(i);
                            GoodsHistoryListBean bean = new GoodsHistoryListBean();
                            bean.setId(object.optInt("id"));
                            bean.setGoodsName(object.optString("goodsName"));
                            bean.setGoodsNo(object.optString("goodsSerialNumber"));
                            bean.setGoodsSize(object.optString("goodSpecification"));
                            // goodsNumber is read as an int and stored as text, so 5 becomes "5"
                            // and a missing value gives "0".
                            bean.setGoodsAmount(String.valueOf(object.optInt("goodsNumber")));
                            bean.setHouseName(object.optString("warehouseName"));
                            // goodStatus is kept as the raw int and timestamp as a raw long, 0
                            // when missing; any conversion for display is left to whoever reads
                            // the bean.
                            bean.setType(object.optInt("goodStatus"));
                            bean.setTime(object.optLong("timestamp"));
                            bean.setUrl(object.optString("goodsPic"));
                            bean.setManager(object.optString("goodsManager"));
                            bean.setAbout(object.optString("remark"));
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
        // Cancels by this class's single tag.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
