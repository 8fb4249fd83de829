/*
 * Loads the approvers grouped by department and submits outing applications. Each method builds a
 * tagged AppHttpRequest, attaches an adapter and executes it. The adapter passes lifecycle events
 * on to an HttpRequestListener and sorts the reply by its code: 0 is success, 1 is a token error,
 * anything else is a response error. requestNumber parses the reply the same way as
 * OALeaveModel.requestNumber. submit differs from the leave form in sending commitType 3 and a
 * destination where the leave form sends a leave type.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OAOutModel extends BaseModel {
    /**
     * These tag values are the same strings as TAG_GROUP and TAG_SUBMIT in OALeaveModel;
     * cancelRequest passes them to RequestManager.cancelAll.
     */
    public static final String TAG_GROUP = "tag_group";
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * Builds one OAGroupBean for each department, each holding the OAMemberBean entries from that
     * department's approvalList.
     */
    public void requestNumber(final HttpRequestListener<List<OAGroupBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/approval/member",TAG_GROUP);
        httpRequest.setMethod(1);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                // Every callback checks for a null listener, so the request still runs even when
                // no one receives the results.
                if(listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // A reply with no numeric code reads as 0 through optInt and is handled as
                // success. A missing description becomes an empty string.
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("description");
                if(code == 0){
                    // If departmentList is absent, optJSONArray returns null and none of the
                    // result callbacks is called.
                    JSONArray jsonArray = jsonObject.optJSONArray("departmentList");
                    if(jsonArray != null){
                        List<OAGroupBean> groupBeanList = new ArrayList<>();
                        for(int i=0;i<jsonArray.length();i++){
                            // A non-object element makes getJSONObject throw JSONException before
                            // the listener hears of success.
                            JSONObject jsonObjectGroup = jsonArray.getJSONObject(i);
                            OAGroupBean groupBean = new OAGroupBean();
                            groupBean.setGroupId(jsonObjectGroup.optInt("departmentId"));
                            groupBean.setGroupName(jsonObjectGroup.optString("departmentName"));
                            JSONArray jsonArrayMember = jsonObjectGroup.optJSONArray("approvalList");
                            // The member list is created before the null check, so a department
                            // without approvalList ends up with an empty list.
                            List<OAMemberBean> oaMemberBeanList = new ArrayList<>();
                            if(jsonArrayMember != null){
                                for(int j=0;j<jsonArrayMember.length();j++){
                                    JSONObject jsonObjectMember = jsonArrayMember.getJSONObject(j);
                                    OAMemberBean memberBean = new OAMemberBean();
                                    memberBean.setId(jsonObjectMember.optInt("approvalId"));
                                    memberBean.setName(jsonObjectMember.optString("approvalName"));
                                    // Every member parsed here is given type 1, whatever the reply
                                    // contains.
                                    memberBean.setType(1);
                                    memberBean.setHeadUrl(jsonObjectMember.optString("avatar"));
                                    oaMemberBeanList.add(memberBean);
                                }
                            }
                            groupBean.setMembers(oaMemberBeanList);
                            groupBeanList.add(groupBean);
                        }
                        // A reply with an empty departmentList still counts as success and
                        // delivers an empty list.
                        if(listener != null)
                            listener.onResponseSuccess(code, groupBeanList);
                    }
                }else if(code == 1){
                    // Code 1 is kept apart from other error codes so the caller can handle an
                    // invalid token on its own.
                    if(listener != null)
                        listener.onTokenError(code, message);
                }else {
                    if(listener != null)
                        listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                // Network failures give the listener no code or message.
                if(listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if(listener != null)
                    listener.onPostExecute();
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    /**
     * Sends an outing application. commitType is always 3, and the other arguments are passed
     * through unchanged. The leaveDays and leaveReason parameter names are shared with the leave
     * form.
     */
    public void submit(String destination, long startTime, long endTime, String leaveDays, String leaveReason, String applicant, String approver, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/approval/commit",TAG_SUBMIT);
        httpRequest.setMethod(1);
        httpRequest.addParam("commitType", 3);
        httpRequest.addParam("applicant", applicant);
        httpRequest.addParam("destination", destination);
        httpRequest.addParam("startTime", startTime);
        httpRequest.addParam("endTime", endTime);
        httpRequest.addParam("leaveDays", leaveDays);
        httpRequest.addParam("leaveReason", leaveReason);
        httpRequest.addParam("approver", approver);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("description");
                if (code == 0) {
                    // On success the listener receives the server's description as its string
                    // result.
                    if (listener != null)
                        listener.onResponseSuccess(code, message);
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, message);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels the two tags this model uses; requests under the same tag strings made by
        // OALeaveModel carry identical tags.
        RequestManager.cancelAll(TAG_GROUP);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
