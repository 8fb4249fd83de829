/*
 * Fetches the quality-inspection list with the same endpoint and the same parsing as
 * QualityExamineListModel.requestQualityList, but under its own tag. cancelRequest passes only
 * that tag to cancelAll, so cancelling this model does not reach requests started by
 * QualityExamineListModel, and the reverse also holds. Reply codes map as elsewhere: 0 gives the
 * list, 1 gives onTokenError, anything else gives onResponseError, and transport failures give
 * onNetworkError.
 */
package com.mellarex.cylcproperty.model;

import android.util.Log;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.cylcproperty.base.BaseModel;
import com.mellarex.cylcproperty.model.bean.QualityExamineListBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QualityInspectionModel extends BaseModel {

    /**
     * This is the only tag cancelRequest cancels, and it is distinct from
     * QualityExamineListModel.TAG_QUALITY_LIST.
     */
    public static final String TAG_QUINS_LIST = "tag_quins_list";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_QUINS_LIST);
    }

    /**
     * 获取质量巡检列表
     */
    public void requestQualityList(final HttpRequestListener<List<QualityExamineListBean>> listener) {
        // A POST with no parameters, to the same list endpoint QualityExamineListModel uses.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8086/quality/show", TAG_QUINS_LIST);
        // POST
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    JSONArray array = jsonObject.optJSONArray("qualityInspectionList");
                    // A missing array is replaced by an empty one, so success can deliver an empty
                    // list but never null.
                    if (array == null) {
                        array = new JSONArray();
                    }
                    Log.d("sasasa",array.toString());
                    List<QualityExamineListBean> list = new ArrayList<>();
                    for (int index = 0; index < array.length(); index++) {
                        // A non-object element throws JSONException and drops the whole list.
                        JSONObject o = array.getJSONObject(index);
                        QualityExamineListBean bean = new QualityExamineListBean();
                        bean.setId(o.optInt("qualityId"));
                        bean.setTitle(o.optString("qualityTitle"));
                        bean.setAddress(o.optString("address"));
                        bean.setName(o.optString("equipmentName"));
                        bean.setStatus(o.optBoolean("status"));
                        bean.setCreateTime(o.optString("createTimeStr"));
                        bean.setInspectionTime(o.optString("inspectionTimeStr"));
                        // The type name is always empty, and qrCode is never set for these rows.
                        bean.setTypeName("");
                        list.add(bean);
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, list);
                    }
                }  else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                }else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
