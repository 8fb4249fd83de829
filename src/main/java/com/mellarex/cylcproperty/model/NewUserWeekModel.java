/*
 * Fetches an analysis for the current account's weid and region and hands it to the caller as a
 * NewUsersWeek. newuserweek reads both values from the stored user bean, posts them, and parses
 * the entire reply with Gson instead of reading fields one by one; the parsed code then selects
 * onResponseSuccess, onTokenError or onResponseError. cancelRequest reaches the call through
 * TAG_Newuser_Week.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.activity.NewUsersActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.NewUsersWeek;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NewUserWeekModel extends BaseModel{
    public static final String TAG_Newuser_Week = "tag_newuser_week";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_Newuser_Week);
    }

    /**
     * The context is typed as NewUsersActivity, so only that activity can call this; it is used
     * only to look up the stored user bean.
     */
    public void newuserweek(NewUsersActivity context, final HttpRequestListener<NewUsersWeek> listener) {
        String url= "http://203.0.113.1:8086/property/QueryUserCommitAnalyze";
        AppHttpRequest request=new AppHttpRequest(url,TAG_Newuser_Week);
        request.setMethod(1);
        // getUserBean is called once per parameter; a null bean throws NullPointerException here,
        // before the request is sent. The getRegionId value goes out under the key regionidList.
        request.addParam("weid", AppInfo.getUserBean(context).getWeid());
        request.addParam("regionidList", AppInfo.getUserBean(context).getRegionId());
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                Gson gson=new Gson();
                // Gson maps the whole reply, code and description included, onto NewUsersWeek, and
                // success hands that same object to the listener. A reply whose shape does not fit
                // the class makes Gson throw, and then no result callback fires.
                NewUsersWeek bean=gson.fromJson(response.toString(),NewUsersWeek.class);
                // Unlike the other models, code and description come from the parsed bean rather
                // than from the JSONObject.
                int code=bean.getCode();
                String desceription=bean.getDescription();
                if(code==0){
                    if(listener!=null){
                        listener.onResponseSuccess(code,bean);
                    }
                }else if (code==1){
                    if(listener!=null){
                        listener.onTokenError(code,desceription);
                    }
                }else {
                    if(listener!=null){
                        listener.onResponseError(code,desceription);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if(listener!=null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if(listener!=null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }
}
