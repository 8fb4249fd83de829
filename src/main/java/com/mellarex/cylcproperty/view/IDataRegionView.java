/*
 * Extends IBaseView with two callbacks, dataRegionSuccess and dataPropertySuccess, that both take
 * a DataRegionBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.DataRegionBean;

public interface IDataRegionView extends IBaseView {


    void dataRegionSuccess(DataRegionBean inf);

    void dataPropertySuccess(DataRegionBean inf);

}
