/*
 * Extends IBaseView with callbacks for a ClockinListBean result, a String failure message and a
 * refresh-complete notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.ClockinListBean;

public interface IClockinView extends IBaseView {

    void datasuccess(ClockinListBean inf);
    void datafail(String msg);
    void onCompleteRefresh();

}
