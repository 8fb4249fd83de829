/*
 * Sends the requests behind a single repair or complaint order: loading its details, replying to
 * it, listing the engineers it can be sent to, sending it to one of them, changing its status and
 * refusing it. Each public method builds an AppHttpRequest with its own tag and adds form
 * parameters. It then attaches an anonymous listener that turns the JSON reply into a bean, a list
 * or a string for the caller's HttpRequestListener, and executes the request. The detail reply
 * carries values the later calls take: weid, regionid and commitId for requestEng, and
 * consultationId for change. The id and userStatus of an EngBean from requestEng are what send
 * takes. No state is kept between calls, and cancelRequest cancels any of the six kinds of request
 * by tag.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.RepairDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报修、投诉工单详情及处理。repairType: 0 报修, 1 投诉; createType: the list's page tab the order
 * was opened from.
 */
public class RepairDetailModel extends BaseModel {

    /**
     * Each request method uses exactly one of these tags, so cancelRequest can cancel requests by
     * kind; two calls of the same method share a tag and are cancelled together.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_repair_request_detail";
    public static final String TAG_RECALL = "tag_repair_recall";
    public static final String TAG_ENG = "tag_repair_eng";
    public static final String TAG_SEND = "tag_repair_send";
    public static final String TAG_CHANGE = "tag_repair_change";
    public static final String TAG_REFUSE = "tag_repair_refuse";

    /**
     * Loads one order's details: infoId picks the order, and repairType and createType are sent
     * with it unchanged. On code 0 the "data" object is copied field by field into a new
     * RepairDetailBean, which is handed to onResponseSuccess.
     */
    public void requestDetail(int infoId, int repairType, int createType, final HttpRequestListener<RepairDetailBean> listener) {
        // The tag given here is the one cancelRequest passes to RequestManager.cancelAll, which is
        // how this request is found again for cancelling.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/info",
                TAG_REQUEST_DETAIL);
        // Every request in these models uses method code 1 and adds its values with addParam
        // before the listener is attached and the request is executed.
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("repairType", repairType);
        httpRequest.addParam("createType", createType);
        // Each callback below checks listener for null first, so a null listener still lets the
        // request go out but nothing is reported.
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // org.json's optInt yields 0 when "code" is missing or not numeric, so such a
                // reply takes the success branch; a missing "description" likewise gives an empty
                // message.
                int code = response.optInt("code");
                String message = response.optString("description");
                // Replies are sorted by code: 0 is success, 1 goes to onTokenError, and any other
                // value, for example 2 or -1, goes to onResponseError with the server's
                // description.
                if (code == 0) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        // Missing keys do not fail here: optString and optInt give empty text or
                        // 0, so a reply lacking "statusStr" yields a bean with an empty status
                        // rather than an exception.
                        RepairDetailBean bean = new RepairDetailBean();
                        bean.setType(data.optString("typeName"));
                        bean.setStatus(data.optString("statusStr"));
                        bean.setUserName(data.optString("strueName"));
                        bean.setPhone(data.optString("mobile"));
                        bean.setRegion(data.optString("regionTitle"));
                        bean.setAddress(data.optString("address"));
                        bean.setTime(data.optString("dateLineStr"));
                        bean.setContent(data.optString("content"));
                        bean.setSuggest(data.optString("requirement"));
                        // weid and regionid are kept as strings, and commitId is read from
                        // "commiteid", the same types and key requestEng uses when it sends them,
                        // so the caller can pass these values straight into that request.
                        bean.setWeid(data.optString("weid"));
                        bean.setRegionid(data.optString("regionid"));
                        bean.setCommitId(data.optInt("commiteid"));
                        bean.setConsultationId(data.optInt("consultationId"));
                        // The picture list is never null: with no "mapList" it stays empty, and
                        // [{"pic":"a"},{"pic":"b"}] becomes ["a","b"] in the same order.
                        List<String> urls = new ArrayList<String>();
                        JSONArray imgs = data.optJSONArray("mapList");
                        if (imgs != null) {
                            for (int i = 0; i < imgs.length(); i++) {
                                // getJSONObject throws JSONException if an entry is not an object,
                                // and the exception leaves OnResponse through its throws clause
                                // before any listener method is called.
                                urls.add(imgs.getJSONObject(i).optString("pic"));
                            }
                        }
                        bean.setPics(urls);
                        // "resolve" is the key recall posts a reply under, read back here as the
                        // result text.
                        bean.setRecall(data.optString("resolver"));
                        bean.setResult(data.optString("resolve"));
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
     * 回复：on success the reply text itself is handed on.
     */
    public void recall(int infoId, int repairType, final String resolve, int createType, final HttpRequestListener<String> listener) {
        // The reply text goes out under "resolve", together with the same infoId, repairType and
        // createType that identify the order in requestDetail.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/review",
                TAG_RECALL);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("repairType", repairType);
        httpRequest.addParam("resolve", resolve);
        httpRequest.addParam("createType", createType);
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
                        // On success the caller gets back the resolve text it passed in, not the
                        // server's description; this is why resolve is declared final, so that the
                        // listener can use it.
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
     * 可派单的工程人员
     */
    public void requestEng(int repairType, String weid, String regionid, int createType, int commitId, final HttpRequestListener<List<EngBean>> listener) {
        // Asks for the engineers the order can be sent to, scoped by weid, regionid and commitId,
        // the last of which goes out under the key "commiteid".
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/member",
                TAG_ENG);
        httpRequest.setMethod(1);
        httpRequest.addParam("repairType", repairType);
        httpRequest.addParam("weid", weid);
        httpRequest.addParam("regionid", regionid);
        httpRequest.addParam("createType", createType);
        httpRequest.addParam("commiteid", commitId);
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
                    // The list comes from the top-level "userInfoList", not from "data"; an empty
                    // array still reaches onResponseSuccess as an empty list.
                    JSONArray data = response.optJSONArray("userInfoList");
                    if (data != null) {
                        List<EngBean> list = new ArrayList<EngBean>();
                        for (int i = 0; i < data.length(); i++) {
                            // Entries are mapped in reply order, and each one becomes a new
                            // EngBean added to the list.
                            JSONObject o = data.getJSONObject(i);
                            EngBean bean = new EngBean();
                            bean.setId(o.optInt("userId"));
                            bean.setName(o.optString("strueName"));
                            bean.setHeadUrl(o.optString("avatar"));
                            bean.setPhone(o.optString("mobile"));
                            // id and userStatus are the two EngBean values that send takes, as
                            // resolverId and userStatus.
                            bean.setUserStatus(o.optInt("userStatus"));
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
     * 派单给 resolverId; userStatus is that engineer's status from the engineer list.
     */
    public void send(int infoId, int repairType, int resolverId, int createType, int userStatus, final HttpRequestListener<String> listener) {
        // Sends the order to the chosen engineer, with infoId, repairType and createType naming
        // the order as in the other calls.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/sheet",
                TAG_SEND);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("repairType", repairType);
        httpRequest.addParam("resolverId", resolverId);
        httpRequest.addParam("createType", createType);
        httpRequest.addParam("userStatus", userStatus);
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
                        // Unlike recall, success here hands on the server's "description", so the
                        // caller shows whatever message the server returned.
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
     * 改变工单状态：status 3 已接单, 4 跟踪中, 5 已处理.
     */
    public void change(int infoId, int repairType, int status, int createType, int consultationId, final HttpRequestListener<String> listener) {
        // The new status goes out with consultationId, the value the detail reply carries under
        // the same key.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/orders",
                TAG_CHANGE);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("repairType", repairType);
        httpRequest.addParam("status", status);
        httpRequest.addParam("createType", createType);
        httpRequest.addParam("consultationId", consultationId);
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
                        // Success passes on the server's description, as send and refuse do.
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
     * 拒单
     */
    public void refuse(int infoId, int repairType, String reason, int createType, final HttpRequestListener<String> listener) {
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/repair/refuse",
                TAG_REFUSE);
        httpRequest.setMethod(1);
        httpRequest.addParam("infoId", infoId);
        httpRequest.addParam("repairType", repairType);
        // The refusal reason goes out under "reason" beside the order's identifying values.
        httpRequest.addParam("reason", reason);
        httpRequest.addParam("createType", createType);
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
                        // Success reports the server's description, not the reason that was sent.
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
