/*
 * Looks up property owners on a remote service by one of four criteria: name, mobile number, ID
 * card, or building/unit/house. It turns the JSON reply into a list of UserCenterListBean objects.
 * Each lookup method builds an AppHttpRequest tagged REQUEST_LIST, adds an infoType number from 1
 * to 4 plus its search fields, and installs a callback that turns each request event or reply into
 * a call on the caller's HttpRequestListener. It then starts the request. The four methods differ
 * only in infoType, request parameter names and the JSON key that holds the result array. Because
 * every request carries the same tag, cancelRequest targets them together.
 */
package com.mellarex.cylcproperty.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.UserCenterListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterModel extends BaseModel{

    /**
     * Tag given to every request built in this class; cancelRequest passes it to
     * RequestManager.cancelAll, so this one name covers all four lookup kinds.
     */
    public static final String REQUEST_LIST = "request_list";

    /**
     * Name lookup, sent with infoType 1, whose result array is read from ownerList. The listener
     * may be null, because every callback checks it first; the request still runs, but its outcome
     * is not reported to anyone.
     */
    public void requestListForName(String name , final HttpRequestListener<List<UserCenterListBean>> listener){

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/owner/inquire",REQUEST_LIST);
        // 1 = POST
        httpRequest.setMethod(1);

        // infoType tells the server which search this is: name uses 1, phone 2, ID card 3 and
        // building 4, and each value is paired with its own parameter names.
        httpRequest.addParam("infoType",1);
        httpRequest.addParam("userName",name);


        // The anonymous listener adapts the HTTP layer's callbacks to the caller's listener and
        // turns the reply's code field into a specific outcome.
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when code is missing or cannot be read as a number, so such a
                // reply is handled by the code 0 branch below.
                int code = response.optInt("code");
                String description = response.optString("description");
                // Code 0 goes to the list-building branch and 1 to onTokenError; any other value,
                // for example 5, goes to onResponseError along with the server's description text.
                if (code == 0){
                    // Name lookups read their array from ownerList; the other three methods use
                    // different keys, so the key here must stay matched with infoType 1.
                    JSONArray jsonArray = response.optJSONArray("ownerList");
                    if (jsonArray != null){
                        List<UserCenterListBean> list = new ArrayList<>();
                        // Each array element becomes one bean. getJSONObject throws JSONException
                        // if an element is not an object, and that exception leaves OnResponse
                        // before onResponseSuccess runs. Fields missing inside an object fall back
                        // to the opt* defaults instead of throwing.
                        for (int i = 0;i < jsonArray.length();i++){
                            JSONObject itemObj = jsonArray.getJSONObject(i);
                            UserCenterListBean item = new UserCenterListBean();
                            // The mapping from JSON keys to bean fields is written out identically
                            // in all four methods, so a change to the reply format has to be made
                            // in each copy.
                            item.setId(itemObj.optInt("ownId"));
                            item.setName(itemObj.optString("userName"));
                            item.setPhone(itemObj.optString("mobile"));
                            item.setIdCard(itemObj.optString("idcard"));
                            item.setBuildingInfo(itemObj.optString("buildingInfo"));
                            item.setHeadIcon(itemObj.optString("avatar"));
                            list.add(item);
                        }
                        // An array of length 0 still reaches this point and is delivered as an
                        // empty list.
                        if (listener != null){
                            listener.onResponseSuccess(code,list);
                        }
                    }
                }else if (code == 1){
                    if (listener != null){
                        // Code 1 carries the description text to onTokenError, kept apart from the
                        // other failure codes.
                        listener.onTokenError(code,description);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code,description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is not passed on; the caller only learns that onNetworkError
                // occurred, without the details.
                if (listener != null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null){
                    listener.onPostExecute();
                }
            }
        });

        // The parameters and the listener must be set before this call, because the request is
        // started here.
        httpRequest.executeJsonObjectRequest();
    }

    /**
     * Phone lookup: sends infoType 2 with parameter mobile and reads the result array from
     * ownerListMobile; everything else follows requestListForName.
     */
    public void requestListForPhone(String phone ,final HttpRequestListener<List<UserCenterListBean>> listener){

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/owner/inquire",REQUEST_LIST);
        // 1 = POST
        httpRequest.setMethod(1);

        httpRequest.addParam("infoType",2);
        httpRequest.addParam("mobile",phone);


        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0){
                    // Phone lookups read their array from ownerListMobile, not ownerList.
                    JSONArray jsonArray = response.optJSONArray("ownerListMobile");
                    if (jsonArray != null){
                        List<UserCenterListBean> list = new ArrayList<>();
                        for (int i = 0;i < jsonArray.length();i++){
                            JSONObject itemObj = jsonArray.getJSONObject(i);
                            UserCenterListBean item = new UserCenterListBean();
                            item.setId(itemObj.optInt("ownId"));
                            item.setName(itemObj.optString("userName"));
                            item.setPhone(itemObj.optString("mobile"));
                            item.setIdCard(itemObj.optString("idcard"));
                            item.setBuildingInfo(itemObj.optString("buildingInfo"));
                            item.setHeadIcon(itemObj.optString("avatar"));
                            list.add(item);
                        }
                        if (listener != null){
                            listener.onResponseSuccess(code,list);
                        }
                    }
                }else if (code == 1){
                    if (listener != null){
                        listener.onTokenError(code,description);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code,description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null){
                    listener.onPostExecute();
                }
            }
        });

        httpRequest.executeJsonObjectRequest();
    }

    /**
     * ID-card lookup: sends infoType 3 with parameter IDCard and reads the result array from
     * ownerListIDCard.
     */
    public void requestListForIdCard(String idCard , final HttpRequestListener<List<UserCenterListBean>> listener){

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/owner/inquire",REQUEST_LIST);
        // 1 = POST
        httpRequest.setMethod(1);

        httpRequest.addParam("infoType",3);
        // The request parameter is spelled IDCard, while each returned item carries the value
        // under idcard.
        httpRequest.addParam("IDCard",idCard);


        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0){
                    // ID-card lookups read their array from ownerListIDCard.
                    JSONArray jsonArray = response.optJSONArray("ownerListIDCard");
                    if (jsonArray != null){
                        List<UserCenterListBean> list = new ArrayList<>();
                        for (int i = 0;i < jsonArray.length();i++){
                            JSONObject itemObj = jsonArray.getJSONObject(i);
                            UserCenterListBean item = new UserCenterListBean();
                            item.setId(itemObj.optInt("ownId"));
                            item.setName(itemObj.optString("userName"));
                            item.setPhone(itemObj.optString("mobile"));
                            item.setIdCard(itemObj.optString("idcard"));
                            item.setBuildingInfo(itemObj.optString("buildingInfo"));
                            item.setHeadIcon(itemObj.optString("avatar"));
                            list.add(item);
                        }
                        if (listener != null){
                            listener.onResponseSuccess(code,list);
                        }
                    }
                }else if (code == 1){
                    if (listener != null){
                        listener.onTokenError(code,description);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code,description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null){
                    listener.onPostExecute();
                }
            }
        });

        httpRequest.executeJsonObjectRequest();
    }

    /**
     * Address lookup with infoType 4. The three address parts are sent as separate parameters, and
     * the result array is read from owner.
     */
    public void requestListForBuilding(String build,String unit,String door , final HttpRequestListener<List<UserCenterListBean>> listener){

        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8086/owner/inquire",REQUEST_LIST);
        // 1 = POST
        httpRequest.setMethod(1);

        httpRequest.addParam("infoType",4);
        // Argument order maps build, unit and door onto buildingNum, locationNum and houseNum;
        // swapped arguments at a call site would search a different address.
        httpRequest.addParam("buildingNum",build);
        httpRequest.addParam("locationNum",unit);
        httpRequest.addParam("houseNum",door);


        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0){
                    // Address lookups read their array from the key owner.
                    JSONArray jsonArray = response.optJSONArray("owner");
                    if (jsonArray != null){
                        List<UserCenterListBean> list = new ArrayList<>();
                        for (int i = 0;i < jsonArray.length();i++){
                            JSONObject itemObj = jsonArray.getJSONObject(i);
                            UserCenterListBean item = new UserCenterListBean();
                            item.setId(itemObj.optInt("ownId"));
                            item.setName(itemObj.optString("userName"));
                            item.setPhone(itemObj.optString("mobile"));
                            item.setIdCard(itemObj.optString("idcard"));
                            item.setBuildingInfo(itemObj.optString("buildingInfo"));
                            item.setHeadIcon(itemObj.optString("avatar"));
                            list.add(item);
                        }
                        if (listener != null){
                            listener.onResponseSuccess(code,list);
                        }
                    }
                }else if (code == 1){
                    if (listener != null){
                        listener.onTokenError(code,description);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code,description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null){
                    listener.onPostExecute();
                }
            }
        });

        httpRequest.executeJsonObjectRequest();
    }

    /**
     * Cancels pending lookups of all four kinds at once, since they share REQUEST_LIST; one kind
     * cannot be cancelled on its own from here.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(REQUEST_LIST);
    }
}
