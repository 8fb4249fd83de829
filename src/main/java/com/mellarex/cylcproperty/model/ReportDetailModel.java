/*
 * Sends the requests behind a single report's detail screen: fetching the detail, reviewing it,
 * listing members, sending it to one of them, changing its status and refusing it. Each public
 * method builds an AppHttpRequest under its own tag constant, adds its parameters, attaches an
 * anonymous IRequestListener that turns the JSON reply into HttpRequestListener callbacks, and
 * then executes the request. The outcome reaches the caller only through those callbacks, never as
 * a return value. Every reply is split the same way on its "code" field: 0 goes to
 * onResponseSuccess, 1 to onTokenError, and any other value to onResponseError with the
 * "description" text. cancelRequest cancels by the same six tags the methods use.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.ReportDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportDetailModel extends BaseModel {

    /**
     * Each tag marks one kind of request so that cancelRequest can cancel it; the tags are static,
     * so every instance of this class uses the same strings.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    public static final String TAG_RECALL = "tag_recall";
    public static final String TAG_ENG = "tag_eng";
    public static final String TAG_SEND = "tag_send";
    public static final String TAG_CHANGE = "tag_change";
    public static final String TAG_REFUSE = "tag_refuse";

    /**
     * Fetches one report by eventId and delivers it as a ReportDetailBean built from the reply's
     * "data" object. The listener may be null: every callback checks it first, so the request
     * still runs with nobody notified.
     */
    public void requestDetail(int eventId,final HttpRequestListener<ReportDetailBean> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/events/info",
                TAG_REQUEST_DETAIL);
        httpRequest.setMethod(1);
        httpRequest.addParam("eventId", eventId);
        // The anonymous listener captures the final listener parameter, and each of its four hooks
        // forwards to the matching HttpRequestListener method.
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is missing or not a number, so a reply without a
                // code takes the success branch; for example {"description":"x"} goes on to the
                // "data" lookup.
                int code = response.optInt("code");
                String message = response.optString("description");
                if (code == 0) {
                    JSONObject data = response.optJSONObject("data");
                    // If code is 0 but "data" is absent or not an object, neither a success nor an
                    // error callback fires, and the caller sees only the pre- and post-execute
                    // calls.
                    if (data != null) {
                        ReportDetailBean bean = new ReportDetailBean();
                        // typeName is read with getString, which throws JSONException when the key
                        // is missing, so the bean is abandoned and the exception leaves
                        // OnResponse; the other fields use opt reads and fall back to 0 or an
                        // empty string.
                        bean.setType(data.getString("typeName"));
                        bean.setStatus(data.optInt("status"));
                        bean.setStatusStr(data.optString("statusStr"));
                        bean.setUserName(data.optString("strueName"));
                        bean.setPhone(data.optString("mobile"));
                        bean.setPropertyName(data.optString("propertyName"));
                        bean.setRegion(data.optString("regionTitle"));
                        bean.setTime(data.optString("dateLineStr"));
                        bean.setContent(data.optString("content"));
                        bean.setSuggest(data.optString("requirement"));
                        // weid and regionid are kept on the bean as ints, the same two values that
                        // requestEng takes as parameters.
                        bean.setWeid(data.optInt("weid"));
                        bean.setRegionid(data.optInt("regionid"));
                        // When "mapList" is missing, setPics is never called; an empty array gives
                        // an empty list. Each element must be a JSON object, because getJSONObject
                        // throws otherwise, and an element without "pic" adds an empty string, so
                        // the list stays as long as the array.
                        JSONArray imgs = data.optJSONArray("mapList");
                        if (imgs != null) {
                            List<String> urls = new ArrayList<String>();
                            for (int i = 0; i < imgs.length(); i++) {
                                String url = imgs.getJSONObject(i)
                                        .optString("pic");
                                urls.add(url);
                            }
                            bean.setPics(urls);
                        }
                        bean.setRecall(data.optString("resolver"));
                        bean.setResult(data.optString("resolve"));
                        // code is always 0 on this path, so onResponseSuccess never sees another
                        // value from this method.
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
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
                // The VolleyError is dropped, because onNetworkError takes no argument, so the
                // caller cannot tell one network failure from another.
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

        // Nothing is returned here; the result reaches the caller only through the listener
        // callbacks set above.
        httpRequest.executeJsonObjectRequest();
    }

    /**
     * Sends the review of report infoId with a resolve text and a status. On success the listener
     * gets back the resolve string that was passed in, not anything read from the reply, so the
     * value handed back is exactly the value that was sent.
     */
    public void recall(int infoId, final String resolve, int status, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/events/review",
                TAG_RECALL);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("resolve", resolve);
        httpRequest.addParam("status", status);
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
                // message is used only on the two error branches, because success returns resolve
                // instead.
                String message = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, resolve);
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
     * Fetches the members for the given weid and regionid and delivers them as a list of EngBean.
     * Both ids are added as strings through String.valueOf, while the other methods in this class
     * add their ints directly.
     */
    public void requestEng(int weid, int regionid, final HttpRequestListener<List<EngBean>> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/events/member",
                TAG_ENG);
        httpRequest.setMethod(1);
        httpRequest.addParam("weid", String.valueOf(weid));
        httpRequest.addParam("regionid", String.valueOf(regionid));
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
                    // The list is read from the top-level "userInfoList", not from "data" as
                    // requestDetail does. With code 0, a missing array triggers no result
                    // callback, and an empty array delivers an empty list.
                    JSONArray data = response.optJSONArray("userInfoList");
                    if (data != null) {
                        List<EngBean> list = new ArrayList<EngBean>();
                        for (int i = 0; i < data.length(); i++) {
                            // getJSONObject throws for an element that is not an object, which
                            // stops the whole list from being delivered.
                            JSONObject o = data.getJSONObject(i);
                            EngBean bean = new EngBean();
                            bean.setId(o.optInt("userId"));
                            bean.setName(o.optString("strueName"));
                            bean.setHeadUrl(o.optString(""));
                            bean.setPhone(o.optString(""));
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
     * Sends infoId together with resolverId. On success the listener receives the reply's
     * "description" text, which is an empty string when that key is absent.
     */
    public void send(int infoId, int resolverId, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/events/sheet",
                TAG_SEND);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("resolverId", resolverId);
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
                    if (listener != null) {
                        listener.onResponseSuccess(code, message);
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
     * Sends a new status for report infoId. Success, token error and other errors all carry the
     * same "description" text, so the listener can tell them apart only by which callback fires.
     */
    public void change(int infoId, int status, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/events/orders",
                TAG_CHANGE);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("status", status);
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
                    if (listener != null) {
                        listener.onResponseSuccess(code, message);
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
     * Sends the reason text for report infoId and, like send and change, hands back the reply's
     * "description" on success.
     */
    public void refuse(int infoId, String reason, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/events/refuse",
                TAG_REFUSE);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("reason", reason);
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
                    if (listener != null) {
                        listener.onResponseSuccess(code, message);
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
     * Cancels by each of the six tags in turn, so requests started by any method of this class are
     * covered, whichever of them are still outstanding.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_RECALL);
        RequestManager.cancelAll(TAG_ENG);
        RequestManager.cancelAll(TAG_SEND);
        RequestManager.cancelAll(TAG_CHANGE);
        RequestManager.cancelAll(TAG_REFUSE);
    }
}
