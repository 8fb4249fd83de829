/*
 * Extends IBaseView with a parameterless submit notification and a callback carrying a list of
 * AdvertisementHistoryBean entries.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.AdvertisementHistoryBean;

import java.util.List;

public interface IAdvertisementView extends IBaseView {

    void submitSuccess();

    void submitHistorySuccess(List<AdvertisementHistoryBean> updateHistory);
}
