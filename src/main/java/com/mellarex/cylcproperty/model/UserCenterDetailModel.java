/*
 * Fetches one owner's details by id and flattens the ownerInfo object into a UserCenterDetailBean
 * of display strings. Building, unit and door numbers each get a fixed Chinese suffix appended.
 * The two areas are read as doubles and given an area suffix, so the bean holds ready-to-show text
 * rather than raw values. Reply codes and transport failures reach the listener as in the other
 * models, and cancelRequest drops the request by its tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.UserCenterDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterDetailModel extends BaseModel {

    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";

    public void requestDetail(int ownerId, final HttpRequestListener<UserCenterDetailBean> listener) {

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.1:8086/owner/show", TAG_REQUEST_DETAIL);
        httpRequest.setMethod(1);
        // The owner id is sent as an int under "ownerId".
        httpRequest.addParam("ownerId", ownerId);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String message = response.optString("description");
                if ( code == 0) {
                    // ownerInfo is read without a null check, so a code 0 reply is expected to
                    // carry this object.
                    JSONObject jsonObject = response.optJSONObject("ownerInfo");
                    UserCenterDetailBean bean = new UserCenterDetailBean();
                    // The id is taken from the key "ownId", not "ownerId".
                    bean.setId(jsonObject.optInt("ownId"));
                    bean.setAvatar(jsonObject.optString("avatar"));
                    bean.setName(jsonObject.optString("userName"));
                    bean.setPhone(jsonObject.optString("mobile"));
                    bean.setSex(jsonObject.optString("sex"));
                    bean.setIdCard(jsonObject.optString("idcard"));
                    // If a field is missing, optString returns an empty string, so the bean holds
                    // only the suffix.
                    bean.setBuildNo(jsonObject.optString("buildingInfo")+"栋");
                    bean.setUnitNo(jsonObject.optString("locationNum")+"单元");
                    bean.setDoorNo(jsonObject.optString("houseNum")+"室");
                    bean.setHouse(jsonObject.optString("houseType"));
                    // optDouble yields a double, so 90 becomes "90.0平方米" and 89.5 becomes
                    // "89.5平方米". A missing field gives NaN, which produces "NaN平方米".
                    bean.setArea(jsonObject.optDouble("buildingArea")+"平方米");
                    // The second area comes from the key "area" and is stored as the fee area,
                    // formatted the same way as the field above.
                    bean.setFeeArea(jsonObject.optDouble("area")+"平方米");

                    if (listener != null) {
                        listener.onResponseSuccess(code,bean);
                    }
                }else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code,message);
                    }
                }else{
                    if (listener != null) {
                        listener.onResponseError(code,message);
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
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
    }
}
