/*
 * Backs the add-goods form with three requests. requestGoodsList and requestRegionList fetch the
 * picker choices as KeyValueBean lists, and addGoods submits the form with one picture. Each
 * request has its own tag and forwards start, end, result and errors to its listener. Replies are
 * sorted by "code": 0 is success, 1 a token error, and anything else a response error carrying the
 * server's description. cancelRequest cancels all three tags together.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.ByteParam;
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

/**
 * 新增物品：物品种类、小区列表和提交（带一张图片）
 */
public class AddGoodsModel extends BaseModel {

    /**
     * Tags carry this screen's prefix, so cancelling them leaves other screens' requests running.
     */
    public static final String TAG_REQUEST_GOODS_LIST = "tag_add_goods_goods_list";
    public static final String TAG_REQUEST_REGION_LIST = "tag_add_goods_region_list";
    public static final String TAG_ADD_GOODS = "tag_add_goods";

    /**
     * 可选的物品种类
     */
    public void requestGoodsList(final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/goodsType", TAG_REQUEST_GOODS_LIST);
        request.setMethod(1);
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
                String desc = response.optString("description");
                // A missing "code" reads as 0 through optInt and is taken as success.
                if (code == 0) {
                    JSONArray array = response.optJSONArray("goodsTypeList");
                    // A missing or empty goodsTypeList calls no result method at all; only
                    // onPostExecute follows.
                    if (array != null && array.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException for an element that is not an
                            // object, ending the loop and leaving OnResponse through its throws
                            // clause.
                            JSONObject object = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // For example, {"goodsTypeId":3,"goodsTypeName":"x"} gives a bean with
                            // id 3 and typeName "x"; a missing id becomes 0.
                            bean.setId(object.optInt("goodsTypeId"));
                            bean.setTypeName(object.optString("goodsTypeName"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            // The list keeps the order of the server's array.
                            listener.onResponseSuccess(code, list);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        // Code 1 goes to onTokenError with the server's description.
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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

    /**
     * 小区列表
     */
    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/suggestion/region", TAG_REQUEST_REGION_LIST);
        request.setMethod(1);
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
                String desc = response.optString("description");
                // Handled as in requestGoodsList: a reply without "code" counts as 0 and so as
                // success.
                if (code == 0) {
                    // Region entries are read into the same KeyValueBean shape, with the region
                    // title stored in typeName.
                    JSONArray array = response.optJSONArray("regionInfoList");
                    // As with the goods types, an empty or missing regionInfoList produces no
                    // result callback.
                    if (array != null && array.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < array.length(); i++) {
                            // An array element that is not an object throws JSONException here and
                            // ends the parse.
                            JSONObject object = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(object.optInt("regionId"));
                            bean.setTypeName(object.optString("regionTitle"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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

    /**
     * goodsTypeId and goodsName are the chosen kind, specification the typed model/size, path the
     * picture file, sent as a file part.
     */
    public void addGoods(int goodsTypeId, String goodsName, int regionId, String specification, String path, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/warehouse/addGood", TAG_ADD_GOODS);
        request.setMethod(1);
        // The chosen kind's id is sent as a number; goodsName and specification are sent as text.
        request.addParam("goodsTypeId", goodsTypeId);
        request.addParam("goodsName", goodsName);
        // The chosen region id goes out under the name "villageId".
        request.addParam("villageId", regionId);
        request.addParam("specification", specification);
        // The picture goes as the bytes CutHeadImgModel.getSmallBitmapByte returns for path,
        // labelled image/jpg.
        ByteParam param = ByteParam.createByteParam(CutHeadImgModel.getSmallBitmapByte(path), "image/jpg");
        // The part name "image" is what the server receives the picture under.
        request.addParam("image", param);
        // This listener is typed String because the byte request delivers the raw reply text,
        // parsed below.
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String value) throws JSONException {
                // Text that is not a JSON object makes this constructor throw JSONException before
                // any listener call.
                JSONObject response = new JSONObject(value);
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // On success, the server's description is passed as the result, since
                        // there is no data object to read.
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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
        // Unlike the two list requests, this one goes out through executeByteRequest, matching the
        // String listener set above.
        request.executeByteRequest();
    }

    @Override
    public void cancelRequest() {
        // All three tags are cancelled, whichever requests are still in flight.
        RequestManager.cancelAll(TAG_REQUEST_GOODS_LIST);
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_ADD_GOODS);
    }
}
