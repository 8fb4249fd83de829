/*
 * Loads one approval item's details and sends an approval decision on it. Each method tags an
 * AppHttpRequest, adds its parameters, attaches a listener and executes it. Each listener reads
 * the integer code and the description from the JSON reply. Code 0 is a success, 1 goes to
 * onTokenError and any other value goes to onResponseError, while a VolleyError goes to
 * onNetworkError. For the detail call, a success builds one OADoOrderDetailBean from three parts
 * of the reply: personalInfo, userList and approvalInfoIterator. All listener calls are guarded by
 * a null check.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.OADoOrderDetailBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;
import com.mellarex.cylcproperty.model.bean.OAOrderHistoryBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OADoOrderDetailModel extends BaseModel {

    /**
     * Used only by requestDetail, so cancelRequest can stop a detail load separately from a
     * submit.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    /**
     * Shares its string with TAG_SUBMIT in OACardModel and OAExpenseModel.
     */
    public static final String TAG_SUBMIT = "tag_submit";


    /**
     * id is final because the anonymous listener reads it to stamp the resulting bean.
     */
    public void requestDetail(final int id, int orderType, final HttpRequestListener<OADoOrderDetailBean> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/approval/info", TAG_REQUEST_DETAIL);
        httpRequest.setMethod(1);

        // id is sent as approvalId and orderType as type. The bean's own order type is read back
        // from the reply, not taken from this argument.
        httpRequest.addParam("approvalId", id);
        httpRequest.addParam("type", orderType);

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

                    // personalInfo supplies the header fields. userList and approvalInfoIterator
                    // are read from the top level of the reply, not from inside personalInfo.
                    JSONObject personInfoObject = jsonObject.optJSONObject("personalInfo");
                    if (personInfoObject != null) {
                        OADoOrderDetailBean bean = new OADoOrderDetailBean();
                        // The bean takes the requested id, because the reply's personalInfo is not
                        // read for an id.
                        bean.setId(id);
                        bean.setOrderType(personInfoObject.optInt("orderType"));
                        bean.setOrderStatus(personInfoObject.optInt("approvalStatus"));
                        bean.setUserImg(personInfoObject.optString("avatar"));
                        bean.setUserName(personInfoObject.optString("applicationName"));
                        // desc1 to desc6 map in order onto extra1 to extra6, and the key
                        // leaverReason fills extra7.
                        bean.setExtra1(personInfoObject.optString("desc1"));
                        bean.setExtra2(personInfoObject.optString("desc2"));
                        bean.setExtra3(personInfoObject.optString("desc3"));
                        bean.setExtra4(personInfoObject.optString("desc4"));
                        bean.setExtra5(personInfoObject.optString("desc5"));
                        bean.setExtra6(personInfoObject.optString("desc6"));
                        bean.setExtra7(personInfoObject.optString("leaverReason"));


                        JSONArray personArray = jsonObject.optJSONArray("userList");
                        // When userList is absent, setMember is never called. An empty array, by
                        // contrast, sets an empty list.
                        if (personArray != null) {
                            List<OAMemberBean> memberList = new ArrayList<OAMemberBean>();
                            for (int i = 0; i < personArray.length(); i++) {
                                JSONObject personObject = personArray.getJSONObject(i);
                                OAMemberBean memberBean = new OAMemberBean();
                                memberBean.setHeadUrl(personObject.optString("avatar"));
                                // Members here carry only an avatar and a name. Their id and type
                                // are not set from the reply.
                                memberBean.setName(personObject.optString("applicationName"));

                                memberList.add(memberBean);
                            }
                            bean.setMember(memberList);
                        }

                        // Each entry becomes one history record, kept in reply order. For example,
                        // two entries give a history list of size 2, with the first entry at index
                        // 0.
                        JSONArray historyArray = jsonObject.optJSONArray("approvalInfoIterator");
                        if (historyArray != null) {
                            List<OAOrderHistoryBean> historyList = new ArrayList<OAOrderHistoryBean>();
                            for (int i = 0; i < historyArray.length(); i++) {
                                JSONObject historyObject = historyArray.getJSONObject(i);
                                OAOrderHistoryBean historyBean = new OAOrderHistoryBean();

                                historyBean.setHeadImg(historyObject.optString("avatar"));
                                historyBean.setName(historyObject.optString("approvalName"));
                                historyBean.setDesc(historyObject.optString("approvalContent"));
                                // approvalStatus is stored as the record's type, and
                                // resolveTimeStr is stored as text without being parsed into a
                                // time.
                                historyBean.setType(historyObject.optInt("approvalStatus"));
                                historyBean.setTime(historyObject.optString("resolveTimeStr"));

                                historyList.add(historyBean);
                            }
                            bean.setHistory(historyList);
                        }

                        // Reached only when personalInfo was present, after both optional lists
                        // have been attached.
                        if (listener != null)
                            listener.onResponseSuccess(code, bean);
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
     * 提交审批信息
     *
     * @param id         审批id
     * @param operate    审批态度
     * @param backReason 审批意见
     */
    public void submit(int id, int operate, String backReason, final HttpRequestListener<String> listener) {
        // Sends one decision for approval id: operate goes out as attitudeType and backReason as
        // content.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/approval/attitude", TAG_SUBMIT);
        httpRequest.setMethod(1);

        httpRequest.addParam("approvalId", id);
        httpRequest.addParam("attitudeType", operate);
        httpRequest.addParam("content", backReason);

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

                // On success the listener gets the server's description text as its result.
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
     * Stops any pending detail load and any pending decision submit of this model by their tags.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}
