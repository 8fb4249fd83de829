/*
 * Takes two KeyValueBean lists through two distinct callbacks, so the screen can tell the results
 * of two region requests apart.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IResourceMainView extends IBaseView {

    void requestRegionListSuccess(List<KeyValueBean> list);

    void requestRegionListSuccess2(List<KeyValueBean> list);
}
