/*
 * Its single callback, onsuccess, hands the screen one PropertypaycostBean result.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.PropertypaycostBean;

public interface PropertypaycostView extends IBaseView {

    void onsuccess(PropertypaycostBean items);
}
