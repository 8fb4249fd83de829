package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.Quality1DetailBean;

import java.util.List;

/**
 * Assessment items of one quality check, and the end of its submit.
 */
public interface IQuality1DetailView extends IBaseView {

    void onRefreshComplete();

    void setList(List<Quality1DetailBean> list);

    void submitSuccess();
}
