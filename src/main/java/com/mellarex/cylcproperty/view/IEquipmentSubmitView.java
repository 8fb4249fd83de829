/*
 * Declares no members of its own; it only extends IBaseView.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

public interface IEquipmentSubmitView extends IBaseView {


}
