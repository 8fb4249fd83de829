/*
 * Loads one fee record for display and submits its payment. Each call builds a tagged request with
 * id parameters and a listener that turns the JSON reply into calls on the caller's
 * HttpRequestListener. Code 0 means success, 1 goes to onTokenError and any other value to
 * onResponseError, while transport failures go to onNetworkError. requestDetail turns amounts into
 * display strings before handing back a PayDetailBean; the two payment methods share one endpoint
 * and report only the server's description text. No state is kept between calls, and every
 * listener call is skipped when the listener is null.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.DefaultRetryPolicy;
import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.PayDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PayDetailModel extends BaseModel {
  public static final String TAG_REQUEST_DETAIL = "request_detail";
  /**
   * Shared by onlinePay and outlinePay; cancelRequest does not include this tag.
   */
  public static final String TAG_PAY = "tag_pay";

  /**
   * Fetches the fee record whose server id is sent as propertyPayId and builds a PayDetailBean
   * from the reply's propertyPayInfo object.
   */
  public void requestDetail(int id, final HttpRequestListener<PayDetailBean> listener) {
    String url = "http://203.0.113.10:8086/property/info";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_DETAIL);
    httpRequest.setMethod(1);
    httpRequest.addParam("propertyPayId", id);
    httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
      @Override public void OnPreExecute() {
        if (listener != null) {
          listener.onPerExecute();
        }
      }

      @Override public void OnResponse(JSONObject response) throws JSONException {
        // optInt yields 0 when code is absent, so a reply without a code field takes the success
        // branch.
        int code = response.optInt("code");
        String msg = response.optString("description");
        if (code == 0) {
          JSONObject jsonObject = response.optJSONObject("propertyPayInfo");
          // When code is 0 but propertyPayInfo is missing or is not an object, neither the success
          // nor the error callback is called.
          if (jsonObject != null) {
            PayDetailBean payDetailBean = new PayDetailBean();
            payDetailBean.setUserHead(jsonObject.optString("avatar"));
            payDetailBean.setUserName(jsonObject.optString("realName"));
            payDetailBean.setUserPhone(jsonObject.optString("mobile"));
            payDetailBean.setUserAddress(jsonObject.optString("address"));
            payDetailBean.setYear(jsonObject.optString("yearStr"));
            // Counts and money are stored as ready-to-show text: monthCount 3 becomes "3个月", and a
            // perMonth of 50 becomes "50元".
            payDetailBean.setMonth(jsonObject.optInt("monthCount") + "个月");
            payDetailBean.setMonthMoney(jsonObject.optString("perMonth") + "元");
            // Concatenating a double keeps a decimal part, so a utilPrice of 2 becomes "2.0元/平方"
            // and a price of 120 becomes "120.0元"; a missing field gives NaN and so "NaN元".
            payDetailBean.setOnePrice(jsonObject.optDouble("utilPrice") + "元/平方");
            payDetailBean.setTotalPrice(jsonObject.optDouble("price") + "元");

            if (listener != null) {
              listener.onResponseSuccess(code, payDetailBean);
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

      // The VolleyError is dropped; the listener learns only that the network call failed, with no
      // code or message.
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

  /**
   * 线上支付
   *
   * @param id 缴费id
   * @param listener 请求结果监听
   */
  public void onlinePay(int type, int id, String authCode,
      final HttpRequestListener<String> listener) {
    String url = "http://203.0.113.10:8086/wei/alipay/pay";
    // The retry policy below sets a 30000 ms timeout with 0 retries, so a slow payment reply is
    // not resent; the 1.0 multiplier has no effect without retries.
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_PAY);
    // 防止连续发起两次请求
    httpRequest.setRetryPolicy(
        new DefaultRetryPolicy(30000, 0, 1.0f));
    // Sends propertyPayId, payInfoType and the caller's authCode; on success only the description
    // string is handed back.
    httpRequest.setMethod(1);
    httpRequest.addParam("propertyPayId", id);
    httpRequest.addParam("payInfoType", type);
    httpRequest.addParam("authCode", authCode);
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
          if (listener != null) {
            // The success value here is the server description, not parsed data.
            listener.onResponseSuccess(code, msg);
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

  /**
   * 线下支付
   *
   * @param id 缴费id
   * @param listener 请求结果监听
   */
  public void outlinePay(int type, int id, final HttpRequestListener<String> listener) {
    // Same endpoint and parameters as onlinePay without authCode, and with the request's default
    // retry policy instead of the zero-retry one.
    String url = "http://203.0.113.10:8086/wei/alipay/pay";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_PAY);
    httpRequest.setMethod(1);
    httpRequest.addParam("propertyPayId", id);
    httpRequest.addParam("payInfoType", type);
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
          if (listener != null) {
            listener.onResponseSuccess(code, msg);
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

  /**
   * Only detail requests are cancelled here; requests tagged TAG_PAY are left running.
   */
  @Override public void cancelRequest() {
    RequestManager.cancelAll(TAG_REQUEST_DETAIL);
  }
}
