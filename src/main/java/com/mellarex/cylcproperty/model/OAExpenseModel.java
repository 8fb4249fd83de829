/*
 * Backs an expense form in three steps. It loads the expense types as KeyValueBeans, loads
 * departments with their approvers as OAGroupBeans, and submits a claim. Each method builds an
 * AppHttpRequest under its own tag, adds parameters where needed, attaches a listener and executes
 * it. Each listener reads the integer code and the description. Code 0 is a success, 1 goes to
 * onTokenError and any other value goes to onResponseError, while a VolleyError goes to
 * onNetworkError. Every callback is skipped when the listener is null. cancelRequest cancels all
 * three tags.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OAExpenseModel extends BaseModel {

    /**
     * Same string as TAG_SUBMIT in OACardModel and OADoOrderDetailModel.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * Same string as TAG_GROUP in OACardModel, whose member request this model repeats.
     */
    public static final String TAG_GROUP = "tag_group";

    /**
     * Used only by requestType.
     */
    public static final String TAG_TYPE = "tag_type";

    /**
     * Maps each entry of reimbursementList to a KeyValueBean built from its id and name.
     */
    public void requestType(final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/approval/reimbursement", TAG_TYPE);

        httpRequest.setMethod(1);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray array = jsonObject.optJSONArray("reimbursementList");
                    if (array != null) {
                        List<KeyValueBean> returnList = new ArrayList<KeyValueBean>();
                        // Example: reimbursementList [{reimbursementId 2, reimbursementName "B"}]
                        // yields one bean with id 2 and typeName "B". An empty array yields an
                        // empty list that still reaches onResponseSuccess.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);

                            KeyValueBean bean = new KeyValueBean();

                            // Missing keys fall back to the optInt and optString defaults rather
                            // than throwing.
                            bean.setId(object.optInt("reimbursementId"));
                            bean.setTypeName(object.optString("reimbursementName"));

                            returnList.add(bean);
                        }

                        if (listener != null)
                            listener.onResponseSuccess(code, returnList);

                    }
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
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

    /**
     * Parses the member endpoint exactly as OACardModel.requestNumber does, so both yield the same
     * group and member structure.
     */
    public void requestNumber(final HttpRequestListener<List<OAGroupBean>> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/approval/member", TAG_GROUP);
        httpRequest.setMethod(1);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                if (code == 0) {
                    JSONArray array = jsonObject.optJSONArray("departmentList");
                    if (array != null) {
                        List<OAGroupBean> returnList = new ArrayList<OAGroupBean>();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject object = array.getJSONObject(i);

                            OAGroupBean bean = new OAGroupBean();

                            bean.setGroupId(object.optInt("departmentId"));
                            bean.setGroupName(object.optString("departmentName"));


                            // A department's approvers are nested in its own approvalList, and
                            // each one becomes a member whose type is always 1.
                            JSONArray memberArray = object.optJSONArray("approvalList");
                            // The list is created before the null check, so a department without
                            // approvers ends up with an empty list, not null.
                            List<OAMemberBean> memberList = new ArrayList<OAMemberBean>();
                            if (memberArray != null) {
                                for (int j = 0; j < memberArray.length(); j++) {
                                    // A non-object entry makes getJSONObject throw JSONException,
                                    // which ends OnResponse before onResponseSuccess.
                                    JSONObject memberObject = memberArray.getJSONObject(j);
                                    OAMemberBean memberBean = new OAMemberBean();
                                    memberBean.setId(memberObject.optInt("approvalId"));
                                    memberBean.setName(memberObject.optString("approvalName"));
                                    memberBean.setType(1);
                                    memberBean.setHeadUrl(memberObject.optString("avatar"));
                                    memberList.add(memberBean);
                                }
                            }
                            bean.setMembers(memberList);

                            returnList.add(bean);
                        }

                        if (listener != null)
                            listener.onResponseSuccess(code, returnList);

                    }
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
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


    /**
     * 提交报销信息
     *
     * @param money   报销金额
     * @param type    报销类型
     * @param remark  理由
     * @param personA 申请人id
     * @param personB 审批人id
     */
    public void submit(String money, int type, String remark, String personA, String
            personB, final HttpRequestListener<String> listener) {
        // Sends to the same commit endpoint as the card submission in OACardModel, and commitType
        // is what differs between the two.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/approval/commit", TAG_SUBMIT);
        httpRequest.setMethod(1);
        // Every expense claim sends commitType 5, where the card submission sends 4.
        httpRequest.addParam("commitType", 5);

        httpRequest.addParam("applicant", personA);
        // The amount is forwarded as the given String, without parsing or checking.
        httpRequest.addParam("reimbursementMoney", money);
        httpRequest.addParam("reimbursementType", type);
        // The reason travels under the same key, leaveReason, that the card submission uses.
        httpRequest.addParam("leaveReason", remark);
        httpRequest.addParam("approver", personB);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String desc = jsonObject.optString("description");

                // The success result is the server's description text, not parsed data.
                if (code == 0) {

                    if (listener != null)
                        listener.onResponseSuccess(code, desc);

                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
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

    /**
     * Cancels the type list, the member list and the claim submission, each by its own tag.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_TYPE);
        RequestManager.cancelAll(TAG_GROUP);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
