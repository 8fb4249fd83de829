/*
 * Loads the inspection items of one scored record, identified by id, and hands back
 * Quality1ListDetailBean objects built from the inspectionIndex array. Code 0 gives the list, 1
 * goes to onTokenError, other codes to onResponseError, and transport failures to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.Quality1ListDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quality1ListDetailModel extends BaseModel {
  /**
   * This string differs from the tag in Quality1ListModel, so the two models' cancelRequest calls
   * target different tags.
   */
  public static final String TAG_REQUEST_LIST = "tag_request_quality1_list_detail";

  public void requestQuality1ListDetail(int id,
      final HttpRequestListener<List<Quality1ListDetailBean>> listener) {
    String url = "http://203.0.113.10:8086/quality/scoreDetail";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_LIST);
    httpRequest.setMethod(1);
    httpRequest.addParam("id", id);
    httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
      @Override public void OnPreExecute() {
        if (listener != null) {
          listener.onPerExecute();
        }
      }

      @Override public void OnResponse(JSONObject response) throws JSONException {
        // optInt turns a missing code into 0, which takes the success branch.
        int code = response.optInt("code");
        String msg = response.optString("description");
        if (code == 0) {
          JSONArray jsonArray = response.optJSONArray("inspectionIndex");
          // Without inspectionIndex a code-0 reply triggers no result callback, while an empty
          // array gives an empty list.
          if (jsonArray != null) {

            List<Quality1ListDetailBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
              // getJSONObject throws for a non-object element, so one bad entry means no list
              // reaches the listener.
              JSONObject jsonObject = jsonArray.getJSONObject(i);

              Quality1ListDetailBean bean = new Quality1ListDetailBean();
              // The element's own id is kept as submitId while nameid becomes the bean id, so the
              // two must not be swapped.
              bean.setSubmitId(jsonObject.optInt("id"));
              bean.setId(jsonObject.optInt("nameid"));
              bean.setTitle(jsonObject.optString("name"));
              // A missing status reads as 0 through optInt.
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
    RequestManager.cancelAll(TAG_REQUEST_LIST);
  }
}
