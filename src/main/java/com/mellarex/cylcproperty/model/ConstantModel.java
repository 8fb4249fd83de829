/*
 * Loads a list of person records (id, avatar, name, mobile, region and number) and delivers them
 * to a listener as ConstantBean objects. Both the request and the reply depend on infoType. With
 * infoType 1 no userName is sent and entries are read from keepMapperList; otherwise userName is
 * sent and entries come from housekeeperList. Each JSON entry is copied field by field into a
 * bean. The reply code then chooses the success, token-error or general-error callback.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.ConstantBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstantModel extends BaseModel {
    public static final String TAG_REQUEST_LIST = "tag_request_list";

    /**
     * infoType is final because the response callback reads it again to choose which array to
     * parse, so the parameters sent and the array read always follow the same mode.
     */
    public void requestList(final int infoType, String name, final HttpRequestListener<List<ConstantBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/building/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("infoType", infoType);
        if (infoType != 1) {//infoType=1时不传userName参数
            request.addParam("userName", name);
        }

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
                String description = response.optString("description");
                if (code == 0) {
                    JSONArray jsonArray;
                    // Example: infoType 1 reads keepMapperList, while infoType 0 or 2 reads
                    // housekeeperList.
                    if (infoType==1){
                        jsonArray=response.optJSONArray("keepMapperList");
                    }else {
                         jsonArray = response.optJSONArray("housekeeperList");
                    }

                    // If the chosen array is absent, the reply is reported as neither success nor
                    // error. An empty array still delivers an empty list to onResponseSuccess.
                    if (jsonArray != null) {
                        List<ConstantBean> categories = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException for an element that is not an
                            // object, which ends parsing of the whole list. Fields missing inside
                            // an object become 0 or an empty string through optInt and optString.
                            JSONObject object = jsonArray.getJSONObject(i);
                            ConstantBean bean = new ConstantBean();
                            bean.setId(object.optInt("houseKeepId"));
                            bean.setUrl(object.optString("avatar"));
                            bean.setName(object.optString("realName"));
                            bean.setPhone(object.optString("mobile"));
                            bean.setRegion(object.optString("regionTitle"));
                            bean.setWorkNo(object.optString("houseKeepNumber"));
                            // The list keeps the same order as the entries in the reply array.
                            categories.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, categories);
                        }
                    }


                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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
        // Cancels every request tagged TAG_REQUEST_LIST, including requests sent by other
        // instances, because the tag is a shared constant.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
