/*
 * Connects ClockinActivity's bound fields to views in a layout and routes clicks on the start and
 * end date labels to starttime and endtime through debouncing listeners. Construction needs the
 * content view to be set so the views exist. unbind nulls the fields and detaches both listeners,
 * and a second unbind throws IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class ClockinActivity_ViewBinding implements Unbinder {
    private ClockinActivity target;

    /**
     * Kept so that unbind can detach the click listeners from the start and end labels.
     */
    private View view2131624175;
    private View view2131624176;

    @UiThread
    public ClockinActivity_ViewBinding(ClockinActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockinActivity_ViewBinding(final ClockinActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.clockin_lv, "field 'mListView'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.clockin_starttime, "field 'mStarttimeTV' and method 'starttime'");
        target.mStarttimeTV = Utils.castView(view, R.id.clockin_starttime, "field 'mStarttimeTV'", TextView.class);
        view2131624175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.starttime();
            }
        });
        view = Utils.findRequiredView(source, R.id.clockin_endtime, "field 'mEndtimeTV' and method 'endtime'");
        target.mEndtimeTV = Utils.castView(view, R.id.clockin_endtime, "field 'mEndtimeTV'", TextView.class);
        view2131624176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endtime();
            }
        });

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockinActivity target = this.target;
        // The target is cleared first, so any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mStarttimeTV = null;
        target.mEndtimeTV = null;
        target.mEmptyView = null;

        view2131624175.setOnClickListener(null);
        view2131624175 = null;
        view2131624176.setOnClickListener(null);
        view2131624176 = null;
    }
}
