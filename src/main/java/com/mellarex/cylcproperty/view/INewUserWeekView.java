/*
 * Extends IBaseView with one setdata callback that takes a NewUsersWeek.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.NewUsersWeek;

public interface INewUserWeekView extends IBaseView {


    void setdata(NewUsersWeek inf);
}
