/*
 * Requests two analyses for the current user's regions and returns each as a DatarepairitemBean.
 * queryrepairdata and queryAdviceAnalyse differ only in their endpoint. Both send the weid and
 * region id read from the user bean stored through AppInfo, map the entire reply into the bean
 * with Gson, and read code and description from that bean to choose the success, token-error or
 * general-error callback. Both share one tag, so cancelRequest cancels whichever of them is
 * pending.
 */
package com.mellarex.cylcproperty.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.DatarepairitemBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DatarepairitemModel extends BaseModel {
    /**
     * Shared by both query methods; the advice query has no tag of its own.
     */
    public static final String TAG_Query_Repair = "tag_query_repair";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_Query_Repair);
    }

    //获取维修分析
    public void queryrepairdata(Context activity, final HttpRequestListener<DatarepairitemBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/suggestion/QueryRepairAnalyse", TAG_Query_Repair);
        request.setMethod(1);
        request.addParam("weid", AppInfo.getUserBean(activity).getWeid());
        // The region id is sent under the name regionidList exactly as the bean returns it, with
        // no conversion here.
        request.addParam("regionidList", AppInfo.getUserBean(activity).getRegionId());
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                // Unlike the other models, this one takes code and description from the Gson-built
                // bean rather than from the raw JSON, so the routing depends on how the bean maps
                // those fields.
                DatarepairitemBean bean = gson.fromJson(response.toString(), DatarepairitemBean.class);
                int code = bean.getCode();
                String description = bean.getDescription();
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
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

    //获取建议分析
    public void queryAdviceAnalyse(Context context, final HttpRequestListener<DatarepairitemBean> listener) {
        // Identical to queryrepairdata except for the endpoint, and its reply is read into the
        // same DatarepairitemBean shape.
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/suggestion/QueryAdviceAnalyse", TAG_Query_Repair);
        request.setMethod(1);
        request.addParam("weid", AppInfo.getUserBean(context).getWeid());
        request.addParam("regionidList", AppInfo.getUserBean(context).getRegionId());
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                // The full bean is passed to onResponseSuccess on code 0. On other codes the
                // listener receives only the description taken from the bean.
                DatarepairitemBean bean = gson.fromJson(response.toString(), DatarepairitemBean.class);
                int code = bean.getCode();
                String description = bean.getDescription();
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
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
}
