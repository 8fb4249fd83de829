/*
 * Serves an approval flow with two POST calls. One fetches departments together with the approvers
 * in each, and the other submits a leave request to a chosen approver. The department reply
 * becomes a two-level structure: a list of OAGroupBean, each holding a list of OAMemberBean. The
 * submit reply yields only its description. Each request carries one of two tags, and
 * cancelRequest cancels both.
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

/**
 * <p>oa接口<p>
 */

public class OABusinessModel extends BaseModel{
    /**
     * Tag for the department and approver list request.
     */
    public static final String TAG_GROUP = "tag_group";
    /**
     * Tag for leave request submissions.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * Sends no parameters; the reply's departmentList alone determines what the listener receives.
     */
    public void requestNumber(final HttpRequestListener<List<OAGroupBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/approval/member", TAG_GROUP);
        // 1 = POST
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
                    JSONArray groupJsonArray = response.optJSONArray("departmentList");
                    // When departmentList is missing, code 0 leads to no callback at all. An empty
                    // array, by contrast, still passes an empty group list to onResponseSuccess.
                    if (groupJsonArray != null) {
                        List<OAGroupBean> groupBeanList = new ArrayList<OAGroupBean>();
                        for (int i = 0; i < groupJsonArray.length(); i++) {
                            JSONObject object = groupJsonArray.getJSONObject(i);
                            OAGroupBean groupBean = new OAGroupBean();
                            // departmentId and departmentName become the group's id and name.
                            // Missing keys read as 0 and an empty string.
                            groupBean.setGroupId(object.optInt("departmentId"));
                            groupBean.setGroupName(object.optString("departmentName"));
                            JSONArray memberJsonArray = object.optJSONArray("approvalList");
                            // The member list is created before the null check, so a department
                            // without approvalList still gets an empty, non-null members list.
                            List<OAMemberBean> beanList = new ArrayList<OAMemberBean>();
                            if (memberJsonArray != null) {
                                for (int j = 0; j < memberJsonArray.length(); j++) {
                                    JSONObject memberObject = memberJsonArray.getJSONObject(j);
                                    OAMemberBean memberBean = new OAMemberBean();
                                    // Each approver maps approvalId to id, approvalName to name
                                    // and avatar to the head image URL.
                                    memberBean.setId(memberObject.optInt("approvalId"));
                                    memberBean.setName(memberObject.optString("approvalName"));
                                    // 1 = member item type
                                    memberBean.setType(1);
                                    memberBean.setHeadUrl(memberObject.optString("avatar"));
                                    beanList.add(memberBean);
                                }
                            }
                            groupBean.setMembers(beanList);
                            // Groups are added in reply order, and each group's members keep the
                            // order they had in its approvalList.
                            groupBeanList.add(groupBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, groupBeanList);
                        }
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
     * Submits a leave request. numberDay is sent as leaveDays and remark as leaveReason. startTime
     * and endTime are added as raw longs, not converted to strings as in the notice models.
     */
    public void submit(String destination,
                       long startTime, long endTime,
                       String numberDay, String remark, String applicant,
                       String approver, final HttpRequestListener<String> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/approval/commit", TAG_SUBMIT);
        // 1 = POST
        request.setMethod(1);
        // commitType is fixed at 2 for every request made through this method.
        request.addParam("commitType", 2);
        request.addParam("applicant", applicant);
        request.addParam("destination", destination);
        request.addParam("startTime", startTime);
        request.addParam("endTime", endTime);
        request.addParam("leaveDays", numberDay);
        request.addParam("leaveReason", remark);
        request.addParam("approver", approver);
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
                // Code 0 passes the reply's description to the listener. Code 1 goes to the token
                // error hook and other codes go to the response error hook.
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
     * Cancels both tags, so pending list requests and pending submit requests are both dropped.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_GROUP);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
