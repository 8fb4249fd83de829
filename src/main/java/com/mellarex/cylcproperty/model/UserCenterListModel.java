/*
 * Loads three kinds of list for one owner from the same endpoint, picking the kind with the
 * infoType parameter: 1 for payList, 3 for repairList and 2 for adviceList. Each reply is mapped
 * into UserCenterListInfoBean items, whose generic str fields hold different data per kind. For
 * bills they hold the payment time and price. For suggestion entries they hold the type, content
 * and creation time. All three calls carry the same tag, so cancelRequest cancels whichever are
 * pending. On code 0 the listener gets a list only when the expected array is present.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.UserCenterListInfoBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterListModel extends BaseModel {

    /**
     * This one tag is used by all three list requests, not only payList.
     */
    public static final String TAG_PAY_LIST = "tag_pay_list";

    public void payList(int ownerId, final HttpRequestListener<List<UserCenterListInfoBean>> listener) {

        // The endpoint is the same for all three methods; only infoType and the reply's array key
        // differ.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/owner/bill", TAG_PAY_LIST);
        httpRequest.setMethod(1);
        httpRequest.addParam("ownerId", ownerId);
        // infoType 1 selects bills, and the reply is then read from billList.
        httpRequest.addParam("infoType",1);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String message = response.optString("description");
                if ( code == 0) {
                    // If billList is missing, optJSONArray returns null and the success branch
                    // ends without calling the listener. An empty array still produces an empty
                    // list passed to onResponseSuccess.
                    JSONArray jsonArray = response.optJSONArray("billList");
                    if( jsonArray != null ) {
                        List<UserCenterListInfoBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException for a non-object entry, which
                            // ends OnResponse before the listener is called.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            UserCenterListInfoBean bean = new UserCenterListInfoBean();
                            bean.setId(jsonObject.optInt("billId"));
                            // str1 holds the payment time string exactly as the server sends it.
                            bean.setStr1(jsonObject.optString("payTimeStr"));
                            // The price is read as a double and given a yuan suffix, so 120
                            // becomes "120.0元". If the price is missing it becomes "NaN元".
                            bean.setStr2(jsonObject.optDouble("price")+"元");
                            // The status is copied as sent. optInt gives 0 when it is missing.
                            bean.setStatus(jsonObject.optInt("status"));
                            list.add(bean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code,list);
                        }
                    }
                }else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code,message);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,message);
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
        httpRequest.executeJsonObjectRequest();
    }

    public void repairList(int ownerId, final HttpRequestListener<List<UserCenterListInfoBean>> listener) {

        // The request reuses TAG_PAY_LIST, so cancelRequest also cancels it.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/owner/bill", TAG_PAY_LIST);
        httpRequest.setMethod(1);
        httpRequest.addParam("ownerId", ownerId);
        // infoType 3 asks the shared endpoint for this list, which is read from ownerSuggestions.
        httpRequest.addParam("infoType",3);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String message = response.optString("description");
                if ( code == 0) {
                    // The array key here is ownerSuggestions, while adviceList reads
                    // ownerSuggestionList, even though the entries are mapped the same way.
                    // Changing one key affects only that list.
                    JSONArray jsonArray = response.optJSONArray("ownerSuggestions");
                    // A missing array skips the listener entirely, the same as in payList.
                    if( jsonArray != null ) {
                        List<UserCenterListInfoBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            UserCenterListInfoBean bean = new UserCenterListInfoBean();
                            bean.setId(jsonObject.optInt("ownerSuggestionId"));
                            // str1, str2 and str3 hold type, content and creation time. Unlike
                            // bills, str3 is filled here.
                            bean.setStr1(jsonObject.optString("ownerSuggestionType"));
                            bean.setStr2(jsonObject.optString("ownerSuggestionContent"));
                            bean.setStr3(jsonObject.optString("createTimeStr"));
                            bean.setStatus(jsonObject.optInt("status"));
                            list.add(bean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code,list);
                        }
                    }
                }else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code,message);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,message);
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
        httpRequest.executeJsonObjectRequest();
    }

    public void adviceList(int ownerId, final HttpRequestListener<List<UserCenterListInfoBean>> listener) {

        // This request also carries TAG_PAY_LIST, so all three list kinds are cancelled as one
        // group.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/owner/bill", TAG_PAY_LIST);
        httpRequest.setMethod(1);
        httpRequest.addParam("ownerId", ownerId);
        // infoType 2 selects this list.
        httpRequest.addParam("infoType",2);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String message = response.optString("description");
                if ( code == 0) {
                    // A missing ownerSuggestionList leaves the listener without a success call. An
                    // empty one yields an empty list.
                    JSONArray jsonArray = response.optJSONArray("ownerSuggestionList");
                    if( jsonArray != null ) {
                        List<UserCenterListInfoBean> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            UserCenterListInfoBean bean = new UserCenterListInfoBean();
                            bean.setId(jsonObject.optInt("ownerSuggestionId"));
                            bean.setStr1(jsonObject.optString("ownerSuggestionType"));
                            bean.setStr2(jsonObject.optString("ownerSuggestionContent"));
                            bean.setStr3(jsonObject.optString("createTimeStr"));
                            // The status is copied as sent, and optInt returns 0 when it is
                            // absent.
                            bean.setStatus(jsonObject.optInt("status"));
                            list.add(bean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code,list);
                        }
                    }
                }else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code,message);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,message);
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
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Because repairList and adviceList reuse TAG_PAY_LIST, this single call cancels all three
        // kinds of list request.
        RequestManager.cancelAll(TAG_PAY_LIST);
    }
}
