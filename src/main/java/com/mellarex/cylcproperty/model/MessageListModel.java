/*
 * Fetches one page of messages and turns the "announcementList" array into MessageListBean
 * objects. requestList sends the paging values and attaches an anonymous listener that passes
 * library hooks to the caller's HttpRequestListener. The reply is routed by "code": 0 is success
 * with the parsed list, 1 is a token error, and other values are response errors. cancelRequest
 * stops the call through TAG_LIST.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.MessageListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListModel extends BaseModel {

    /**
     * cancelRequest cancels by this value only, so every request built with this tag is stopped
     * together.
     */
    public static final String TAG_LIST = "tag_list";

    /**
     * pageNo goes out as "currPage" and pageSize goes out as "pageSize". No range check is done
     * here, so the server's rules decide what zero or negative values mean.
     */
    public void requestList(final int pageSize, final int pageNo,
                            final HttpRequestListener<List<MessageListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/myNews/selectNewsList", TAG_LIST);
        request.setMethod(1);
        request.addParam("pageSize", pageSize);
        request.addParam("currPage", pageNo);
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
                // optInt gives 0 for a missing "code", so a reply without one is handled as a
                // success.
                if (code == 0) {
                    JSONArray recordList = response.optJSONArray("announcementList");
                    if (recordList != null) {
                        List<MessageListBean> list = new ArrayList<>();
                        JSONObject tempJson;
                        MessageListBean bean;
                        // Entries keep the server's order: a page of three announcements gives a
                        // three-item list in the same order.
                        for (int i = 0; i < recordList.length(); i++) {
                            tempJson = recordList.getJSONObject(i);
                            bean = new MessageListBean();
                            bean.setId(tempJson.optInt("id"));
                            bean.setTitle(tempJson.optString("title"));
                            // The server's "describe" field fills content, "type" fills msgType
                            // and "contentUrl" fills url. Missing fields get org.json defaults.
                            bean.setContent(tempJson.optString("describe"));
                            bean.setTime(tempJson.optString("createTime"));
                            bean.setMsgType(tempJson.optInt("type"));
                            bean.setStatus(tempJson.optInt("status"));
                            bean.setUrl(tempJson.optString("contentUrl"));

                            list.add(bean);
                        }

                        if (listener != null) {
                            // The listener receives only this page's items; this method does not
                            // merge them with earlier pages.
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

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_LIST);
    }
}
