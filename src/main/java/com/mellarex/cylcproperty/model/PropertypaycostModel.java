/*
 * Fetches charge-analysis data for the user stored in AppInfo. Gson parses the whole reply into a
 * PropertypaycostBean, and that bean is handed to the listener. The bean's own code and
 * description pick the callback: 0 success, 1 onTokenError, anything else onResponseError, with
 * transport failures sent to onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.PropertypaycostBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertypaycostModel extends BaseModel {
  /**
   * Used by querytollsanalyse and cleared by cancelRequest.
   */
  public static final String TAG_QueryTollsAnalyse_LIST = "tag_querytollsanalyse_list";

  @Override public void cancelRequest() {
    RequestManager.cancelAll(TAG_QueryTollsAnalyse_LIST);
  }

  public void querytollsanalyse(Context context,
      final HttpRequestListener<PropertypaycostBean> listener) {
    String url = "http://203.0.113.10:8086/property/QueryTollsAnalyse";
    HttpRequest httpRequest = new AppHttpRequest(url, TAG_QueryTollsAnalyse_LIST);
    httpRequest.setMethod(1);
    // AppInfo.getUserBean(context) is called once for each parameter; weid and the region id are
    // sent as returned.
    httpRequest.addParam("weid", AppInfo.getUserBean(context).getWeid());
    httpRequest.addParam("regionidList", AppInfo.getUserBean(context).getRegionId());
    httpRequest.setRequestListener(
        new HttpRequest.IRequestListener<JSONObject>() {
          @Override public void OnPreExecute() {
            if (listener != null) {
              listener.onPerExecute();
            }
          }

          @Override public void OnResponse(JSONObject response) throws JSONException {
            // The reply is not read field by field: the JSONObject is turned back into text and
            // Gson maps all of it onto PropertypaycostBean, so code and description come from the
            // bean's getters.
            Gson gson = new Gson();
            PropertypaycostBean bean = gson.fromJson(response.toString(), PropertypaycostBean.class);
            int code = bean.getCode();
            String msg = bean.getDescription();
            if (code == 0) {
              if (listener != null) {
                // On success the full bean, including its code and description, goes to the
                // listener.
                listener.onResponseSuccess(code, bean);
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
}
