/*
 * Retrieves event statistics and turns them into lists of DataReportBean title and count pairs.
 * queryReportData reads one pair per region from the regionInfoList array.
 * queryReportHandleAnalyse builds pairs with fixed titles from numbered status fields at the top
 * level of the reply. Each query has its own tag. Replies are routed by code to the success,
 * token-error or general-error callback, and cancelRequest cancels both tags.
 */
package com.mellarex.cylcproperty.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.DataReportBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataReportModel extends BaseModel {
    public static final String TAG_QUERY_REPORT = "tag_query_report";
    public static final String TAG_QUERY_REPORT_HANDLE = "tag_query_report_handle";

    /**
     * No parameters are added here, and the list order follows the order of the regionInfoList
     * array in the reply.
     */
    public void queryReportData(Context activity, final HttpRequestListener<List<DataReportBean>> listener) {
        final HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/statistics/eventsReported", TAG_QUERY_REPORT);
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
                String description = response.optString("description");
                if (code == 0) {
                    JSONArray array = response.optJSONArray("regionInfoList");
                    // When regionInfoList is missing, nothing is reported for the reply. An empty
                    // array still delivers an empty list to onResponseSuccess.
                    if (array != null) {
                        List<DataReportBean> categories = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // A non-object element makes getJSONObject throw JSONException, which
                            // ends parsing of the whole list. A missing title or count becomes an
                            // empty string or 0.
                            JSONObject object = array.getJSONObject(i);
                            DataReportBean bean = new DataReportBean();
                            bean.setTitle(object.optString("regionTitle"));
                            bean.setNum(object.optInt("eventCount"));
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

    /**
     * On code 0 the delivered list always holds exactly four beans, one for each reported status.
     */
    public void queryReportHandleAnalyse(Context context, final HttpRequestListener<List<DataReportBean>> listener) {
        final HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/statistics/eventHanding", TAG_QUERY_REPORT_HANDLE);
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
                String description = response.optString("description");
                if (code == 0) {
                    if (response != null) {
                        List<DataReportBean> list = new ArrayList<>();
                        // The loop runs i from 1 to 6. Cases 2 and 3 add nothing, so the list is
                        // ordered status1, status4, status5, status6.
                        for (int i = 1; i < 7; i++) {
                            // A bean is created on every pass, but only the four cases that call
                            // list.add keep it.
                            DataReportBean bean = new DataReportBean();
                            switch (i) {
                                case 1:
                                    bean.setTitle("未处理");
                                    // The field name is built from the loop index, so i = 4 reads
                                    // status4; a field missing from the reply counts as 0.
                                    bean.setNum(response.optInt("status" + String.valueOf(i)));
                                    list.add(bean);
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    bean.setTitle("已跟踪");
                                    bean.setNum(response.optInt("status" + String.valueOf(i)));
                                    list.add(bean);
                                    break;
                                case 5:
                                    bean.setTitle("已解决");
                                    bean.setNum(response.optInt("status" + String.valueOf(i)));
                                    list.add(bean);
                                    break;
                                case 6:
                                    bean.setTitle("用户取消");
                                    bean.setNum(response.optInt("status" + String.valueOf(i)));
                                    list.add(bean);
                                    break;
                            }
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
        RequestManager.cancelAll(TAG_QUERY_REPORT);
        // Both tags are always cancelled together, so neither report query can be stopped on its
        // own here.
        RequestManager.cancelAll(TAG_QUERY_REPORT_HANDLE);
    }
}
