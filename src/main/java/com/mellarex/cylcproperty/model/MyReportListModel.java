/*
 * Loads the current user's list of reported events for one category and turns each entry into a
 * MyReportListBean. requestMyReportList sends the category as typeId, maps the reply code onto the
 * listener (0 success, 1 onTokenError, anything else onResponseError) and forwards network
 * failures; cancelRequest reaches it through TAG_REPAIR_LIST.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.MyReportListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的报事报修
 */

public class MyReportListModel extends BaseModel {

    public static final String TAG_REPAIR_LIST = "tag_repair_list";

    public void requestMyReportList(int type, final HttpRequestListener<List<MyReportListBean>> listener) {
        String url = "http://203.0.113.1:8086/events/mylist";
        AppHttpRequest request = new AppHttpRequest(url, TAG_REPAIR_LIST);
        request.setMethod(1);
        request.addParam("typeId", type);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // data must be an array here, unlike the detail reply where it is an object;
                    // if it is missing no result callback fires, while an empty array gives
                    // onResponseSuccess with an empty list.
                    JSONArray array = response.optJSONArray("data");
                    if (array != null) {
                        List<MyReportListBean> list = new ArrayList<MyReportListBean>();
                        for (int i=0;i<array.length();i++) {
                            // getJSONObject throws if an element is not an object, which ends
                            // parsing before any list reaches the listener.
                            JSONObject object = array.getJSONObject(i);
                            MyReportListBean bean = new MyReportListBean();
                            // Missing fields fall back to 0 or an empty string rather than
                            // failing. Note datelineStr with a lower-case l, unlike dateLineStr in
                            // the detail reply, and that status is kept only as its text form
                            // here.
                            bean.setId(object.optInt("repairId"));
                            bean.setTitle(object.optString("repairTitle"));
                            bean.setContent(object.optString("repairContent"));
                            bean.setTime(object.optString("datelineStr"));
                            bean.setStatus(object.optString("statusStr"));
                            bean.setRegionTitle(object.optString("title"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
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
        // Only the list request uses this tag, so this single call covers everything the class can
        // start.
        RequestManager.cancelAll(TAG_REPAIR_LIST);
    }
}
