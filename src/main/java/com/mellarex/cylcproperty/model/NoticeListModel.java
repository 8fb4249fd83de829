/*
 * Wraps four notice endpoints: a paged list, a list filtered by a time range, a read call and a
 * delete call. The two list calls build NoticeListBean items field by field from the reply's
 * noticeList array. Each item is stamped with the type the caller asked for, taken from the
 * request argument rather than from the reply. The read and delete calls report only the reply's
 * description. Both list calls share one tag, so cancelRequest stops paged and date-filtered
 * requests alike, as well as read and delete requests.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.NoticeListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeListModel extends BaseModel {
    /**
     * Used by both noticeList and searchNoticeByDate, so a single cancel by this tag covers either
     * kind of list request.
     */
    public static final String TAG_REQUEST_NOTICE_LIST = "tag_request_notice_list";
    /**
     * Tag for readNotice requests only.
     */
    public static final String TAG_READ_NOTICE = "tag_read_notice";
    /**
     * Tag for delete requests only.
     */
    public static final String TAG_DELETE = "tag_delete";

    /**
     * 请求通知公告列表
     * @param type  消息类型
     * @param listener
     */
    public void noticeList(final int type, final  int pageSize,
                           final int pageNo, final HttpRequestListener<List<NoticeListBean>> listener) {
        // pageNo is sent under the key currPage, while type and pageSize go under their own names.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/notice/showList", TAG_REQUEST_NOTICE_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("type", type);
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
                String description = response.optString("description");
                if (code == 0) {
                    // Unlike the region calls in the other models, this branch reports success
                    // even when noticeList is an empty array, and the listener then receives an
                    // empty list.
                    JSONArray jsonArray = response.optJSONArray("noticeList");
                    List<NoticeListBean> beanList = new ArrayList<NoticeListBean>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A non-object element makes getJSONObject throw, which ends parsing and
                        // sends no success callback for this reply.
                        JSONObject object = jsonArray.getJSONObject(i);
                        NoticeListBean bean = new NoticeListBean();
                        bean.setId(object.optInt("id"));
                        // type is the final request argument, so every bean carries the requested
                        // type whatever the reply contains.
                        bean.setNoticeType(type);
                        bean.setTitle(object.optString("title"));
                        bean.setContent(object.optString("content"));
                        bean.setRegionId(object.optInt("regionId"));
                        // In this reply, region is a nested object and its title is used as the
                        // region name. When the object is absent, the region name becomes an empty
                        // string.
                        JSONObject region = object.optJSONObject("region");
                        bean.setRegion(region != null ? region.optString("title") : "");
                        bean.setStatus(object.optInt("status"));
                        bean.setStartTime(object.optString("startTime"));
                        bean.setEndTime(object.optString("endTime"));
                        // The editor name is read from the reply's author key. Only this list call
                        // fills in createTime.
                        bean.setEditor(object.optString("author"));
                        bean.setCreateTime(object.optString("createTime"));
                        beanList.add(bean);
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, beanList);
                    }
                } else if(code ==1){
                    if (listener !=null){
                        listener.onTokenError(code,description);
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
     * Handles the reply the same way as noticeList, but filters by a start and end time sent as
     * decimal strings and takes no paging arguments.
     */
    public void searchNoticeByDate(final int type,long beginTime,long endTime,final
    HttpRequestListener<List<NoticeListBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/notice/showListByDate", TAG_REQUEST_NOTICE_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("type", type);
        request.addParam("startTime", String.valueOf(beginTime));
        request.addParam("endTime",String.valueOf(endTime));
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
                // The success path here also sends an empty list to the listener when noticeList
                // is an empty array.
                if (code == 0) {
                    JSONArray jsonArray = response.optJSONArray("noticeList");
                    List<NoticeListBean> beanList = new ArrayList<NoticeListBean>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        NoticeListBean bean = new NoticeListBean();
                        bean.setId(object.optInt("id"));
                        bean.setNoticeType(type);
                        bean.setTitle(object.optString("title"));
                        bean.setContent(object.optString("content"));
                        bean.setRegionId(object.optInt("regionId"));
                        // In this reply, region is read as a plain string. The editor comes from
                        // the editor key, and createTime is never set, so beans from this call
                        // leave it unset.
                        bean.setRegion(object.optString("region"));
                        bean.setStatus(object.optInt("status"));
                        bean.setStartTime(object.optString("startTime"));
                        bean.setEndTime(object.optString("endTime"));
                        bean.setEditor(object.optString("editor"));
                        beanList.add(bean);
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, beanList);
                    }
                } else if(code ==1){
                    if (listener !=null){
                        listener.onTokenError(code,description);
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
     * 阅读通知公告
     * @param noticeId  消息id
     * @param listener
     */
    public void readNotice(int noticeId, final HttpRequestListener<String> listener) {
        // Marks a notice as read by sending its id under the key announceId. On code 0 the
        // listener receives the reply's description.
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/announce/info", TAG_READ_NOTICE);
        // 1 = POST
        request.setMethod(1);
        request.addParam("announceId", noticeId);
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
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if(code ==1){
                    if (listener !=null){
                        listener.onTokenError(code,description);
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
     * Deletes a notice identified by its id, type and title, all sent together in one POST.
     */
    public void delete(int id,int type,String title,final HttpRequestListener<String> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/notice/shanchu", TAG_DELETE);
        // 1 = POST
        request.setMethod(1);
        request.addParam("id", id);
        request.addParam("type", type);
        request.addParam("title", title);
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
                // Only code 0 is handled separately here. A code of 1 therefore reaches
                // onResponseError like any other nonzero code, not onTokenError.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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
     * Cancels all three tags, which covers every request this model can send.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_NOTICE_LIST);
        RequestManager.cancelAll(TAG_READ_NOTICE);
        RequestManager.cancelAll(TAG_DELETE);
    }
}
