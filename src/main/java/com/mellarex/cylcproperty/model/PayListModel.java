/*
 * Queries fee records filtered by an info type and optional name, phone and ID-card values, and
 * hands back a list of PayListBean built from the propertyPayList array. The reply's code picks
 * the callback: 0 gives the list, 1 goes to onTokenError, anything else to onResponseError, and
 * transport failures go to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.PayListBean;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayListModel extends BaseModel {
  public static final String TAG_PAY_REQUEST_LIST = "tag_request_pay_list";

  /**
   * type is always sent as infoType; each text filter is added only when StringUtil.isNull rejects
   * it, so an omitted filter sends no key at all.
   */
  public void requestPayList(int type, String name, String phone, String idCard,
      final HttpRequestListener<List<PayListBean>> listener) {
    String url = "http://203.0.113.10:8086/property/show";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_PAY_REQUEST_LIST);
    httpRequest.setMethod(1);
    httpRequest.addParam("infoType", type);
    if (!StringUtil.isNull(name)) {
      httpRequest.addParam("realName", name);
    }
    if (!StringUtil.isNull(phone)) {
      httpRequest.addParam("mobile", phone);
    }
    if (!StringUtil.isNull(idCard)) {
      httpRequest.addParam("IDCard", idCard);
    }
    httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
      @Override public void OnPreExecute() {
        if (listener != null) {
          listener.onPerExecute();
        }
      }

      @Override public void OnResponse(JSONObject response) throws JSONException {
        int code = response.optInt("code");
        String msg = response.optString("description");
        if (code == 0) {
          JSONArray jsonArray = response.optJSONArray("propertyPayList");
          // A code-0 reply without propertyPayList produces no result callback, while an empty
          // array still passes an empty list to onResponseSuccess.
          if (jsonArray != null) {
            List<PayListBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
              // getJSONObject throws JSONException for an element that is not an object, which
              // leaves OnResponse before any listener call.
              JSONObject jsonObject = jsonArray.getJSONObject(i);

              PayListBean bean = new PayListBean();
              bean.setId(jsonObject.optInt("propertyPayId"));
              bean.setName(jsonObject.optString("strueName"));
              bean.setHouseNo(jsonObject.optString("houseNum"));
              // optDouble gives NaN when price is missing, and optInt gives 0 for a missing id or
              // status.
              bean.setMoney(jsonObject.optDouble("price"));
              // Both the time and the message are read from payMsg.
              bean.setTime(jsonObject.optString("payMsg"));
              bean.setMsg(jsonObject.optString("payMsg"));
              bean.setStatus(jsonObject.optInt("status"));

              list.add(bean);
            }

            if (listener != null) {
              listener.onResponseSuccess(code, list);
            }
          }
        } else if (code == 1) {
          if (listener != null) {
            listener.onTokenError(code, msg);
          }
        } else {
          if (listener != null) {
            listener.onResponseError(code, msg);
          }
        }
      }

      @Override public void OnErrorResponse(VolleyError error) {
        if (listener != null) {
          listener.onNetworkError();
        }
      }

      @Override public void OnPostExecute() {
        if (listener != null) {
          listener.onPostExecute();
        }
      }
    });
    httpRequest.executeJsonObjectRequest();
  }

  @Override public void cancelRequest() {
    RequestManager.cancelAll(TAG_PAY_REQUEST_LIST);
  }
}
