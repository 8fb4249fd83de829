/*
 * Fetches two sets of summary counts from the server and returns each set as a DataRegionBean.
 * queryRegionData fills the region, building and person counts, and queryPropertyData fills the
 * company, manager, service and security counts, so each bean carries only the fields set by its
 * own query. Neither query adds parameters of its own, and each uses a separate tag. Replies are
 * routed by code: 0 to success, 1 to token error, anything else to a general error. cancelRequest
 * cancels both tags.
 */
package com.mellarex.cylcproperty.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.DataRegionBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DataRegionModel extends BaseModel {
    /**
     * Separate tags keep the two queries distinct in the request queue, although cancelRequest
     * always cancels both.
     */
    public static final String TAG_QUERY_REGION = "tag_query_region";
    public static final String TAG_QUERY_PROPERTY = "tag_query_property";

    /**
     * No parameters are added here. The top-level counts of the reply are copied straight into a
     * new bean.
     */
    public void queryRegionData(Context activity, final HttpRequestListener<DataRegionBean> listener) {
        final HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/statistics/region", TAG_QUERY_REGION);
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
                    DataRegionBean bean = new DataRegionBean();
                    // Counts missing from the reply read as 0 through optInt. Note that
                    // personCount is stored as checkNum.
                    bean.setRegionNum(response.optInt("regionCount"));
                    bean.setBuildingNum(response.optInt("buildingCount"));
                    bean.setCheckNum(response.optInt("personCount"));

                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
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
     * Same flow as queryRegionData, but it uses its own endpoint and tag and reads the
     * property-side counts.
     */
    public void queryPropertyData(Context context, final HttpRequestListener<DataRegionBean> listener) {
        final HttpRequest request = new AppHttpRequest("http://203.0.113.1:8086/statistics/property", TAG_QUERY_PROPERTY);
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
                    DataRegionBean bean = new DataRegionBean();
                    bean.setCompanyNum(response.optInt("companyCount"));
                    bean.setManagerNum(response.optInt("managerCount"));
                    bean.setServiceNum(response.optInt("serviceCount"));
                    // The reply field secureCount is stored as securityNum; the region-side fields
                    // of this bean are not set here.
                    bean.setSecurityNum(response.optInt("secureCount"));

                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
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

    @Override
    public void cancelRequest() {
        // Both tags are cancelled together, so this stops any pending region or property query
        // that carries these tags.
        RequestManager.cancelAll(TAG_QUERY_REGION);
        RequestManager.cancelAll(TAG_QUERY_PROPERTY);
    }
}
