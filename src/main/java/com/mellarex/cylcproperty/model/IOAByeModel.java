/*
 * Loads approver groups and submits a leave request for approval. requestNumber parses a two-level
 * reply, departments each holding approvers, into OAGroupBean objects whose members are
 * OAMemberBean. submit posts the leave details with a fixed "commitType" of 6 and returns the
 * server's description on success. Both methods route code 0 to success, 1 to token error, other
 * codes to response error and transport failures to onNetworkError.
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

public class IOAByeModel extends BaseModel{
    public static final String TAG_SUBMIT = "tag_submit";
    public static final String TAG_GROUP = "tag_group";
    /**
     * Requests the departments and their approvers under TAG_GROUP.
     */
    public void requestNumber(final HttpRequestListener<List<OAGroupBean>> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/approval/member", TAG_GROUP);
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
                // A reply without "code" reads as 0 through optInt and goes down the success path.
                if (code == 0) {
                    JSONArray invoiceArray = response.optJSONArray("departmentList");
                    // Only null is checked here, so an empty "departmentList" still yields
                    // onResponseSuccess with an empty list. A missing list produces no success
                    // callback.
                    if (invoiceArray != null) {
                        List<OAGroupBean> list = new ArrayList<OAGroupBean>();
                        for (int i = 0; i < invoiceArray.length(); i++) {
                            OAGroupBean oaGroupBean = new OAGroupBean();
                            JSONObject invoiceObject = invoiceArray.getJSONObject(i);
                            // Department id and name come from "departmentId" and
                            // "departmentName", with the optInt and optString defaults used when
                            // they are missing.
                            oaGroupBean.setGroupId(invoiceObject.optInt("departmentId"));
                            oaGroupBean.setGroupName(invoiceObject.optString("departmentName"));
                            JSONArray detailArray = invoiceObject.optJSONArray("approvalList");
                            // A new member list is made for each department, so a department whose
                            // "approvalList" is absent gets an empty list rather than null.
                            List<OAMemberBean> images = new ArrayList<OAMemberBean>();
                            if (detailArray != null){
                                for (int j = 0; j < detailArray.length(); j++){
                                    JSONObject detailObject = detailArray.getJSONObject(j);
                                    OAMemberBean oaMemberBean = new OAMemberBean();
                                    oaMemberBean.setId(detailObject.optInt("approvalId"));
                                    oaMemberBean.setName(detailObject.optString("approvalName"));
                                    // Every member gets type 1, whatever the reply contains.
                                    oaMemberBean.setType(1);
                                    oaMemberBean.setHeadUrl(detailObject.optString("avatar"));
                                    images.add(oaMemberBean);
                                }
                            }
                            oaGroupBean.setMembers(images);
                            list.add(oaGroupBean);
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
     * leaveTime is a long sent under "leaveTime". applicant and approvaler are strings sent as
     * "applicant" and "approver", and nothing is checked before sending.
     */
    public void submit(long leaveTime, String leaveReason, String applicant, String approvaler, final HttpRequestListener<String> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/approval/commit", TAG_SUBMIT);
        request.setMethod(1);
        // commitType is fixed at 6 for this request and cannot be changed by the caller.
        request.addParam("commitType",6);
        request.addParam("applicant",applicant);
        request.addParam("leaveTime",leaveTime);
        request.addParam("leaveReason",leaveReason);
        request.addParam("approver",approvaler);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                // Success passes the description text, not any parsed data, to the caller.
                if(code == 0) {
                    if(listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                }else if(code == 1) {
                    if(listener != null) {
                        listener.onTokenError(code, desc);
                    }
                }else{
                    if(listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if(listener != null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels both tags, so a pending approver list and a pending leave submission are both
        // dropped.
        RequestManager.cancelAll(TAG_GROUP);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
