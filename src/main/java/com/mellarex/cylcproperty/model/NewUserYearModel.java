/*
 * Posts a year value with the signed-in user's id and region list to a yearly new-user statistics
 * endpoint. Gson parses the whole JSON reply into a NewUserYear, and the reply's code decides
 * which listener hook receives it. Every request carries TAG_Newuser_Year, so cancelRequest can
 * cancel any request from this model that is still pending.
 */
package com.mellarex.cylcproperty.model;

import android.util.Log;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.activity.NewUsersActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.NewUserYear;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>年度入住用户量 接口<p>
 */

public class NewUserYearModel extends BaseModel {
    /**
     * Tag shared by every request this model sends; cancelRequest cancels by this one tag alone.
     */
    public static final String TAG_Newuser_Year = "tag_newuser_year";
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_Newuser_Year);
    }
    /**
     * The activity only supplies the stored user bean, which provides weid and regionId; time is
     * sent unchanged as the year. A null listener is allowed because each callback checks it
     * before use.
     */
    public void newuseryear(final NewUsersActivity activity, String time, final HttpRequestListener<NewUserYear> listener){
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/property/QueryUserCommitAnalyzeYear", TAG_Newuser_Year);
        // 1 = POST
        request.setMethod(1);
        request.addParam("weid", AppInfo.getUserBean(activity).getWeid());
        request.addParam("regionidList",AppInfo.getUserBean(activity).getRegionId());
        request.addParam("year",time);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                // Gson maps the full reply, so code and description are read from the bean rather
                // than the raw JSON. Fields missing from the reply keep their Java defaults, so a
                // reply without code reads as 0 and counts as success.
                NewUserYear value = gson.fromJson(response.toString(), NewUserYear.class);
                int code = value.getCode();
                String description = value.getDescription();
                Log.d("sasasa",value.toString());
                // Code 0 delivers the parsed bean. Code 1 goes to onTokenError, and any other
                // code, such as 5, goes to onResponseError with the server's description.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, value);
                    }
                } else if(code ==1){
                    if (listener !=null){
                        listener.onTokenError(code,description);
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
}
