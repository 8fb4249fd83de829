/*
 * Wraps the calls made from the detail page of one reported event: fetching its detail, filing a
 * resolution, listing members an item can go to, assigning it, cancelling the event and refusing
 * it. Each public method builds an AppHttpRequest tagged with one of the class constants, adds its
 * form parameters, attaches an anonymous listener and executes it. That listener maps the JSON
 * reply's integer code onto the caller's HttpRequestListener: 0 calls onResponseSuccess, 1 calls
 * onTokenError and any other value calls onResponseError. Network failures go to onNetworkError,
 * and every callback is skipped when the listener is null.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.MyReportDetailBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的报事报修-详情
 */

public class MyReportDetailModel extends BaseModel {

    /**
     * One tag per request method; the same constant is handed to AppHttpRequest when a request is
     * built and to RequestManager.cancelAll in cancelRequest, so both places must keep using the
     * same constant.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    public static final String TAG_RECALL = "tag_recall";
    public static final String TAG_ENG = "tag_eng";
    public static final String TAG_SEND = "tag_send";
    public static final String TAG_CHANGE = "tag_change";
    public static final String TAG_REFUSE = "tag_refuse";

    /**
     * Fetches one event by id and, on code 0, fills a MyReportDetailBean from the data object; the
     * weid, regionid and commiteid fields read here are the same keys requestEng sends as
     * parameters.
     */
    public void requestDetail(int infoId, final HttpRequestListener<MyReportDetailBean> listener) {
        String url = "http://203.0.113.1:8086/events/info";
        AppHttpRequest request = new AppHttpRequest(url, TAG_REQUEST_DETAIL);
        request.setMethod(1);
        // The id goes out under eventId here, while recall, send and refuse send their item id as
        // infoId.
        request.addParam("eventId", infoId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when code is missing or not a number, so a reply with no code
                // field takes the success branch.
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    JSONObject jsonData = response.optJSONObject("data");
                    // When code is 0 but data is absent or not an object, none of
                    // onResponseSuccess, onTokenError or onResponseError is called.
                    if (jsonData != null) {
                        MyReportDetailBean bean = new MyReportDetailBean();
                        //read the data
                        bean.setType(jsonData.getString("typeName"));
                        bean.setStatus(jsonData.optInt("status"));
                        bean.setStatusStr(jsonData.optString("statusStr"));
                        bean.setUserName(jsonData.optString("userName"));
                        bean.setPhone(jsonData.optString("mobile"));
                        bean.setRegion(jsonData.optString("regionTitle"));
                        bean.setTime(jsonData.optString("dateLineStr"));
                        bean.setContent(jsonData.optString("content"));
                        bean.setSuggest(jsonData.optString("requirement"));
                        bean.setWeid(jsonData.optString("weid"));
                        bean.setRegionid(jsonData.optString("regionid"));
                        //pics
                        JSONArray array = jsonData.optJSONArray("mapList");
                        if (array != null) {
                            List<String> list = new ArrayList<String>();
                            for (int i=0;i<array.length();i++) {
                                JSONObject object = array.getJSONObject(i);
                                String pic = object.optString("pic");
                                list.add(pic);
                            }
                            bean.setPics(list);
                        }

                        // resolver is stored through setRecall and resolve through setResult, so
                        // the bean's field names do not match the reply keys one to one.
                        bean.setRecall(jsonData.optString("resolver"));
                        bean.setResult(jsonData.optString("resolve"));
                        // The key is spelled commiteid, the same spelling requestEng uses when it
                        // sends the value back.
                        bean.setCommitId(jsonData.optInt("commiteid"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
                    }

                } else if (code == 1) {
                    // Code 1 gets its own callback, separate from other non-zero codes;
                    // description is passed as the server sent it, or as an empty string when
                    // absent.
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
                // The VolleyError itself is dropped; the listener only learns that the call
                // failed.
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
        // The request is dispatched only here, after every parameter and the listener have been
        // set.
        request.executeJsonObjectRequest();
    }

    /**
     * Files resolution text for an item: infoId, infoType and resolve go out under their own names
     * and tabType under typeId. On success the listener receives the resolve string passed in by
     * the caller, not the server's description.
     */
    public void recall(int infoId, int infoType, final String resolve, int tabType, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8086/suggestion/review";
        AppHttpRequest request = new AppHttpRequest(url, TAG_RECALL);
        request.setMethod(1);
        request.addParam("infoId", infoId);
        request.addParam("infoType", infoType);
        request.addParam("resolve", resolve);
        request.addParam("typeId", tabType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, resolve);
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
     * Lists the members an item can be handed to, filtered by item type, weid, region, tab and
     * commiteid; each userInfoList entry becomes an EngBean whose id is userId and whose name is
     * strueName.
     */
    public void requestEng(int infoType, String weid, String regionid, int tabType, int commitId, final HttpRequestListener<List<EngBean>> listener) {
        String url = "http://203.0.113.1:8086/suggestion/member";
        AppHttpRequest request = new AppHttpRequest(url, TAG_ENG);
        request.setMethod(1);
        request.addParam("infoType", infoType);
        request.addParam("weid", weid);
        request.addParam("regionid", regionid);
        request.addParam("typeId", tabType);
        request.addParam("commiteid", commitId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // Here the list sits at the top level of the reply rather than under data. If
                    // it is absent no result callback fires, while an empty array still gives
                    // onResponseSuccess with an empty list.
                    JSONArray array = response.optJSONArray("userInfoList");
                    if (array != null) {
                        List<EngBean> list = new ArrayList<EngBean>();
                        for(int i=0;i<array.length();i++) {
                            JSONObject object = array.getJSONObject(i);
                            EngBean bean = new EngBean();
                            bean.setId(object.optInt("userId"));
                            // The key is read exactly as strueName; changing its spelling here
                            // would make every name come back empty.
                            bean.setName(object.optString("strueName"));
                            bean.setHeadUrl(object.optString(""));
                            bean.setPhone(object.optString(""));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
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
     * Assigns the item infoId of type infoType to the member resolverId; on success the listener's
     * String result is the server's description text.
     */
    public void send(int infoId, int infoType, int resolverId, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8086/suggestion/sheet";
        AppHttpRequest request = new AppHttpRequest(url, TAG_SEND);
        request.setMethod(1);
        request.addParam("infoId", infoId);
        request.addParam("infoType", infoType);
        request.addParam("resolverId", resolverId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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
     * Sends eventId to the cancel endpoint of the events service; success hands the server's
     * description to the listener.
     */
    public void change(int infoId, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8086/events/cancel";
        AppHttpRequest request = new AppHttpRequest(url, TAG_CHANGE);
        request.setMethod(1);
        request.addParam("eventId", infoId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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
     * Refuses an item; status travels as a string and tabType goes under typeId, as in recall and
     * requestEng.
     */
    public void refuse(int infoId, int infoType, String status, int tabType, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8086/suggestion/refuse";
        AppHttpRequest request = new AppHttpRequest(url, TAG_REFUSE);
        request.setMethod(1);
        request.addParam("infoId", infoId);
        request.addParam("infoType", infoType);
        request.addParam("status", status);
        request.addParam("typeId", tabType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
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
     * Passes each of the six tags to RequestManager.cancelAll, one per request method, so the
     * calls it covers match the methods this class can start.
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
