/*
 * Serves the scoring of a quality assessment. requestDetail loads the items to score, submit posts
 * the scores as one JSON string, and change posts a status update for an info record. Each kind of
 * call uses its own tag, so cancelRequest can cancel all three. Replies go by code: 0 to
 * onResponseSuccess, 1 to onTokenError and anything else to onResponseError, with transport
 * failures sent to onNetworkError. submit and change report only the description text on success.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.Quality1DetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quality1DetailModel extends BaseModel {
  /**
   * There is one tag per request kind, and cancelRequest cancels all three.
   */
  public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
  public static final String TAG_REQUEST_SUBMIT = "tag_request_submit";
  public static final String TAG_CHANGE = "tag_change";

  /**
   * Loads the scoring items for one assessment, name entry and assessed property, returning them
   * from dataList as Quality1DetailBean objects.
   */
  public void requestDetail(int assmentid, int nameid, int assmentpropertyid,
      final HttpRequestListener<List<Quality1DetailBean>> listener) {
    String url = "http://203.0.113.10:8086/quality/selectContent";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_DETAIL);
    httpRequest.setMethod(1);
    httpRequest.addParam("assmentid", assmentid);
    httpRequest.addParam("nameid", nameid);
    // This key is all lower case, assmentpropertyid, while submit sends assmentPropertyId.
    httpRequest.addParam("assmentpropertyid", assmentpropertyid);
    httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
      @Override public void OnPreExecute() {
        if (listener != null) {
          listener.onPerExecute();
        }
      }

      @Override public void OnResponse(JSONObject response) throws JSONException {
        // A missing code reads as 0 through optInt and is treated as success.
        int code = response.optInt("code");
        String msg = response.optString("description");
        if (code == 0) {
          JSONArray jsonArray = response.optJSONArray("dataList");
          // A code-0 reply lacking dataList ends with no success or error callback, while an empty
          // array gives an empty list.
          if (jsonArray != null) {
            List<Quality1DetailBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
              // A non-object element makes getJSONObject throw, ending OnResponse before any
              // callback.
              JSONObject jsonObject = jsonArray.getJSONObject(i);

              Quality1DetailBean bean = new Quality1DetailBean();
              bean.setId(jsonObject.optInt("id"));
              bean.setTitle(jsonObject.optString("content"));
              // score is read as an int into value and nscore as a double into score; a missing
              // score gives 0 and a missing nscore gives NaN.
              bean.setValue(jsonObject.optInt("score"));
              bean.setStandard(jsonObject.optString("standard"));
              bean.setScore(jsonObject.optDouble("nscore"));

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

  /**
   * 提交
   *
   * @param listener 结果返回监听
   */
  public void submit(int assmentid, String jsonStr, int assmentPropertyId,
      final HttpRequestListener<String> listener) {
    // Posts the assessment id, the caller-built jsonStr and the property id; jsonStr is sent
    // exactly as given, with no checks here.
    String url = "http://203.0.113.10:8086/quality/mark";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_SUBMIT);
    httpRequest.setMethod(1);
    httpRequest.addParam("assmentid", assmentid);
    httpRequest.addParam("jsonStr", jsonStr);
    httpRequest.addParam("assmentPropertyId", assmentPropertyId);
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
            // On success only the server description reaches the listener.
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

  public void change(int infoId, int infoType, int status,
      final HttpRequestListener<String> listener) {
    // Posts infoId, infoType and the new status to a separate status endpoint under TAG_CHANGE.
    String url = "http://203.0.113.10:8086/repair/status";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_CHANGE);
    httpRequest.setMethod(1);
    httpRequest.addParam("infoId", infoId);
    httpRequest.addParam("infoType", infoType);
    httpRequest.addParam("status", status);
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
   * Cancels every kind of request this model can start.
   */
  @Override public void cancelRequest() {
    RequestManager.cancelAll(TAG_REQUEST_DETAIL);
    RequestManager.cancelAll(TAG_REQUEST_SUBMIT);
    RequestManager.cancelAll(TAG_CHANGE);
  }
}
