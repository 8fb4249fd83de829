/*
 * Groups five server calls: uploading offline patrol points, logging out, fetching message counts,
 * fetching the region list and checking for a new app version. Each method has the same shape. It
 * builds an AppHttpRequest with an endpoint and a tag, adds any parameters, and attaches an
 * anonymous listener. That listener passes pre/post hooks and network errors to the caller's
 * HttpRequestListener and routes the JSON reply by "code": 0 is success, 1 is a token error, and
 * other values are response errors. Only logout changes local state. cancelRequest cancels four
 * tags, which together cover all five calls.
 */
package com.mellarex.cylcproperty.model;

import android.content.Context;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.MainMsgCountBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainModel extends BaseModel {

    /**
     * Each tag marks one kind of request for RequestManager.cancelAll. upload has no tag of its
     * own and shares TAG_REQUEST_REGION_LIST.
     */
    public static final String TAG_LOGOUT = "tag_logout";
    public static final String TAG_MSG_COUNT = "tag_msg_count";
    public static final String TAG_REQUEST_REGION_LIST = "tag_request_region_list";
    public static final String TAG_CHECK_VERSION = "tag_check_version";


    /**
     * 上传离线巡检点
     */
    public void upload(final String buffer, final HttpRequestListener<String> listener) {
        // Because this request uses TAG_REQUEST_REGION_LIST, cancelling region-list requests also
        // cancels an upload still in flight.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/patrol/checkOffLine", TAG_REQUEST_REGION_LIST);
        request.setMethod(1);
        // The whole batch goes as one string parameter that the caller has already serialized;
        // this method neither inspects nor splits it.
        request.addParam("patrolPointParams", buffer);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            // Every callback here checks listener for null first, so a caller may pass null and
            // ignore the outcome.
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is absent, and 0 is the success code, so a reply
                // without it is treated as success.
                int code = response.optInt("code");
                String desc = response.optString("description");

                if (code == 0) {
                    response.optJSONArray("patrolPointInfoList");
                    if (listener != null) {
                        // On success the listener receives the server's "description" text, not
                        // parsed data.
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // Transport failures reach the caller as onNetworkError with no details; the
                // VolleyError is not passed on.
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
     * 登出
     */
    public void logout(final Context context, final HttpRequestListener<String> listener) {
        // The request carries no parameters of its own. context is held by the callback until the
        // reply arrives, because clearing stored data needs it.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/user/out", TAG_LOGOUT);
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
                String desc = response.optString("description");

                if (code == 0) {
                    // Local user data is cleared only after the server answers with code 0, and
                    // before the listener hears of it. After a token or response error the stored
                    // session stays as it was.
                    AppInfo.clearAllUserInfo(context);
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
                    // A token error on logout leaves stored user info intact; how to react is left
                    // to the caller.
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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
     * 获取消息数目
     */
    public void requestMsgCount(final HttpRequestListener<MainMsgCountBean> listener) {
        // Takes no parameters; all six counts come back in one reply.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/news/show", TAG_MSG_COUNT);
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
                String desc = response.optString("description");

                if (code == 0) {
                    MainMsgCountBean bean = new MainMsgCountBean();
                    // The six counters are read from the top level of the reply, and optInt turns
                    // any missing count into 0. For example, a reply holding only "noticeNum": 3
                    // gives notice 3 and 0 for the other five.
                    bean.setNotice(response.optInt("noticeNum"));
                    bean.setRepair(response.optInt("repairNum"));
                    // Field names differ from bean names: "suggestNum" fills advice, "deviceNum"
                    // fills equipment and "electronicNum" fills tol.
                    bean.setAdvice(response.optInt("suggestNum"));
                    bean.setEquipment(response.optInt("deviceNum"));
                    bean.setQuality(response.optInt("qualityNum"));
                    bean.setTol(response.optInt("electronicNum"));

                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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
     * 拉取小区列表
     */
    public void requestRegionList(final HttpRequestListener<List<KeyValueBean>> listener) {
        // This endpoint takes no filter or paging parameters, unlike the other list requests in
        // these models.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/suggestion/region", TAG_REQUEST_REGION_LIST);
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
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray list = response.optJSONArray("regionInfoList");
                    if (list != null && list.length() > 0) {
                        KeyValueBean valueBean;
                        List<KeyValueBean> array = new ArrayList<>();
                        JSONObject object;
                        for (int i = 0; i < list.length(); i++) {
                            // getJSONObject throws JSONException for a non-object entry, which
                            // ends the parse through OnResponse's throws clause.
                            object = list.getJSONObject(i);
                            valueBean = new KeyValueBean();
                            // Each region's "regionId" and "regionTitle" become the id and
                            // typeName of a KeyValueBean, and the list keeps the server's order.
                            valueBean.setId(object.optInt("regionId"));
                            valueBean.setTypeName(object.optString("regionTitle"));
                            array.add(valueBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, array);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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
     * 检查是否有新版本
     */
    public void checkVersion(final HttpRequestListener<AppVersionBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/user/version", TAG_CHECK_VERSION);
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
                String desc = response.optString("description");

                if (code == 0) {
                    // The version details sit in a nested "version" object, and the bean is built
                    // only when that object is present.
                    JSONObject object = response.optJSONObject("version");
                    if(object != null) {
                        AppVersionBean bean = new AppVersionBean();
                        bean.setVersion(object.optString("version"));
                        // versionCode is read as an int and "dateLineStr" becomes updateTime. This
                        // method does not compare any of it with the installed app.
                        bean.setVersionCode(object.optInt("versionCode"));
                        bean.setVersionDesc(object.optString("versionDesc"));
                        bean.setAppLocation(object.optString("appLocation"));
                        bean.setUpdateTime(object.optString("dateLineStr"));

                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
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
        // Cancels every request this model can start. Only requests with these four tags are
        // affected, so other models' requests keep running.
        RequestManager.cancelAll(TAG_LOGOUT);
        RequestManager.cancelAll(TAG_MSG_COUNT);
        RequestManager.cancelAll(TAG_REQUEST_REGION_LIST);
        RequestManager.cancelAll(TAG_CHECK_VERSION);
    }
}
