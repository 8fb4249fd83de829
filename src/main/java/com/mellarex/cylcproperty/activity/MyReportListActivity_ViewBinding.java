/*
 * Binds mListView to R.id.list for ButterKnife.bind(this), searching the window's decor view.
 * unbind sets mListView back to null and throws if the bindings were already cleared.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class MyReportListActivity_ViewBinding implements Unbinder {

    private MyReportListActivity target;

    @UiThread
    public MyReportListActivity_ViewBinding(MyReportListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReportListActivity_ViewBinding(MyReportListActivity target, View source) {
        this.target = target;

        // Throws if R.id.list is missing or is not a PullToRefreshListView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", PullToRefreshListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyReportListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
