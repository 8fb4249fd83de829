/*
 * Loads the detail of one warehouse item for the goods detail screen. It posts infoType 0 and the
 * item id to the warehouse detail endpoint, which GoodsListModel calls with infoType 1. From a
 * code-0 reply only the first goodsDetailRelations entry is read into a GoodsDetailBean, with one
 * GoodsDetailHouseBean per wareRoomList entry. Code 1 goes to onTokenError, other codes to
 * onResponseError, and transport failures to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.GoodsDetailBean;
import com.mellarex.cylcproperty.model.bean.GoodsDetailHouseBean;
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
 * 1.货物详情界面
 */
public class GoodsDetailModel extends BaseModel {
    public final static String TAG_REQUEST_GOODS_DETAIL = "tag_request_goods_detail";

    /**
     * id is sent as goodsId. infoType is 0 here, where the list request in GoodsListModel uses 1
     * on the same endpoint.
     */
    public void requestDetail(int id, HttpRequestListener<GoodsDetailBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/detail", TAG_REQUEST_GOODS_DETAIL);
        request.setMethod(1);
        request.addParam("infoType", 0);
        request.addParam("goodsId", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String des = response.optString("description");
                // optInt reads a missing code as 0, so such a reply takes the success branch.
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("goodsDetailRelations");
                    // For a code-0 reply, a missing or empty goodsDetailRelations gives no result
                    // callback. With several entries, every one after the first is ignored.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        GoodsDetailBean bean = new GoodsDetailBean();
                        bean.setName(jsonObject.optString("goodsRelationName"));
                        bean.setNo(jsonObject.optString("goodsRelationNumber"));
                        bean.setSize(jsonObject.optString("goodSpecification"));
                        bean.setUrl(jsonObject.optString("goodsRelationPic"));
                        JSONArray relationList = jsonObject.optJSONArray("wareRoomList");
                        // Without wareRoomList the bean's storeroom list is never set, while an
                        // empty array sets an empty list.
                        if (relationList != null) {
                            List<GoodsDetailHouseBean> houseBeanList = new ArrayList<>();
                            for (int i = 0; i < relationList.length(); i++) {
                                JSONObject relationObject = relationList.getJSONObject(i);
                                GoodsDetailHouseBean houseBean = new GoodsDetailHouseBean();
                                houseBean.setName(relationObject.optString("wareRomeName"));
                                // The stock count is read as an int and turned into text: 12
                                // becomes "12", and a missing or non-numeric value becomes "0".
                                houseBean.setAmount(String.valueOf(relationObject.optInt("wareRomeAmount")));
                                houseBeanList.add(houseBean);
                            }
                            bean.setList(houseBeanList);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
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
        RequestManager.cancelAll(TAG_REQUEST_GOODS_DETAIL);
    }
}
