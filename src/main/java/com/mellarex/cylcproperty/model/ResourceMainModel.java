/*
 * Loads the list of regions as KeyValueBean pairs of id and title for the caller. One tagged
 * AppHttpRequest carries the call, and its anonymous listener maps the reply's "code" to success
 * (0), token error (1) or another error. It reads the same reply fields as
 * ReportPublishModel.requestRegionList but under its own tag string, so cancelRequest here names
 * only this class's region request.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceMainModel extends BaseModel {


    /**
     * The tag is a static constant that every instance shares; cancelRequest cancels by it.
     */
    public static final String TAG_REQUEST_REGION_LIST = "tag_request_region_list";

    /**
     * With code 0, a missing or empty "regionInfoList" gives no result callback, so the listener
     * hears only the pre- and post-execute calls. An element that is not a JSON object makes
     * getJSONObject throw, and then none of the list is delivered.
     */
    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/suggestion/region",
                TAG_REQUEST_REGION_LIST);
        httpRequest.setMethod(1);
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
                if (code == 0) {
                    JSONArray regionInfoList = response.optJSONArray("regionInfoList");
                    if(regionInfoList != null && regionInfoList.length() > 0) {
                        List<KeyValueBean> list = new ArrayList<KeyValueBean>();
                        for (int i = 0; i < regionInfoList.length(); i++) {
                            JSONObject object = regionInfoList.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // A missing "regionId" becomes 0 and a missing "regionTitle" becomes
                            // an empty string, so such entries still appear in the list.
                            bean.setId(object.optInt("regionId"));
                            bean.setTypeName(object.optString("regionTitle"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, message);
                    }
                }

            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is dropped, because onNetworkError takes no argument.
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

    /**
     * Cancels by the single tag this class uses.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
    }
}
