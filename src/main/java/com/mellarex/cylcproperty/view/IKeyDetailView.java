/*
 * Extends IBaseView with a parameterless submit notification and initDoor, which takes a list of
 * KeyDetailBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyDetailBean;

import java.util.List;

public interface IKeyDetailView extends IBaseView {
    void submitSuccess();

    void initDoor(List<KeyDetailBean> doors);
}
