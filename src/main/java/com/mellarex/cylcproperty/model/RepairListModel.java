/*
 * Fetches the list of repair or complaint orders for one page tab, filtered by status, and turns
 * each entry into a RepairListBean. requestRepairList posts repairType, state and createType and
 * maps the "data" array on code 0. Code 1 goes to onTokenError and other codes to onResponseError,
 * and cancelRequest cancels the request by its single tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.RepairListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报修、投诉工单列表
 */
public class RepairListModel extends BaseModel {

    public static final String TAG_REPAIR_ORDER_LIST = "tag_repair_order_list";

    /**
     * repairType: 0 报修, 1 投诉; state: the status tab (1 待处理 … 5 已处理); createType: the page tab.
     */
    public void requestRepairList(int repairType, int state, int createType, final HttpRequestListener<List<RepairListBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/list",
                TAG_REPAIR_ORDER_LIST);
        httpRequest.setMethod(1);
        httpRequest.addParam("repairType", repairType);
        httpRequest.addParam("state", state);
        httpRequest.addParam("createType", createType);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A reply without "code" reads as 0 through optInt and is treated as success.
                int code = response.optInt("code");
                String message = response.optString("description");
                if (code == 0) {
                    // An empty "data" array still reaches onResponseSuccess as an empty list, so
                    // the caller can show an empty page.
                    JSONArray data = response.optJSONArray("data");
                    if (data != null) {
                        List<RepairListBean> dataList = new ArrayList<RepairListBean>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject o = data.getJSONObject(i);
                            RepairListBean bean = new RepairListBean();
                            // Missing keys give 0 or empty text, so an incomplete entry still
                            // yields a bean instead of an exception.
                            bean.setId(o.optInt("repairId"));
                            bean.setTitle(o.optString("repairTitle"));
                            bean.setContent(o.optString("repairContent"));
                            bean.setTime(o.optString("datelineStr"));
                            bean.setStatus(o.optString("statusStr"));
                            // The region name comes from the plain "title" key, while the order's
                            // own title is "repairTitle".
                            bean.setRegionTitle(o.optString("title"));
                            dataList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, dataList);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, message);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is dropped; the caller only learns that the network request
                // failed.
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

        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // This is the only tag the model uses, so one call cancels any list request still
        // outstanding.
        RequestManager.cancelAll(TAG_REPAIR_ORDER_LIST);
    }
}
