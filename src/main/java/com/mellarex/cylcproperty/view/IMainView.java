/*
 * Extends IBaseView with callbacks taking a MainMsgCountBean or an AppVersionBean, a logout
 * notice, and a region-list callback.
 */
package com.mellarex.cylcproperty.view;

import android.view.View;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.MainMsgCountBean;

import java.util.List;

public interface IMainView extends IBaseView {
    void requestMsgCountSuccess(MainMsgCountBean msgCountBean);

    void requestVersionSuccess(AppVersionBean bean);

    void logoutSuccess();

    /**
     * Takes an android View in addition to the KeyValueBean list.
     */
    void requestRegionListSuccess(List<KeyValueBean> list, View view);
}
