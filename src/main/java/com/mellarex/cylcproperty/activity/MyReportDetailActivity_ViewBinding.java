/*
 * Connects MyReportDetailActivity's view fields and its cancel click to the views in a root view.
 * ButterKnife.bind(this) in the activity's onCreate finds this class by its name and builds it
 * against the window. The constructor assigns every field and the click listener; unbind reverses
 * both and throws if the bindings were already cleared. cancelView keeps the cancel view so unbind
 * can detach its listener.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class MyReportDetailActivity_ViewBinding implements Unbinder {

    private MyReportDetailActivity target;

    @UiThread
    public MyReportDetailActivity_ViewBinding(MyReportDetailActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // content set by setContentView, which must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReportDetailActivity_ViewBinding(MyReportDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has another view type; the quoted
        // text names the field in that error.
        target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", LinearLayout.class);
        target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
        target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'mTypeTxt'", TextView.class);
        target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatusTxt'", TextView.class);
        target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTimeTxt'", TextView.class);
        target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContentTxt'", TextView.class);
        target.mSuggestTxt = Utils.findRequiredViewAsType(source, R.id.suggest_txt, "field 'mSuggestTxt'", TextView.class);
        target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mPicLayout'", GridLayout.class);
        target.mRecallTxt = Utils.findRequiredViewAsType(source, R.id.recall_txt, "field 'mRecallTxt'", TextView.class);
        target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
        target.mResultTxt = Utils.findRequiredViewAsType(source, R.id.result_txt, "field 'mResultTxt'", TextView.class);
        target.mCancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'mCancelLayout'", LinearLayout.class);

        // The view is found once and serves as both the mCancelTxt field and the click target,
        // which is why its description names both.
        View view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'mCancelTxt' and method 'cancel'");
        target.mCancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'mCancelTxt'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores a second click that arrives before the first one is
        // handled, so a quick double tap opens only one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyReportDetailActivity target = this.target;
        // target is nulled at once, so a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseLayout = null;
        target.mEmptyImg = null;
        target.mTypeTxt = null;
        target.mStatusTxt = null;
        target.mTimeTxt = null;
        target.mContentTxt = null;
        target.mSuggestTxt = null;
        target.mPicLayout = null;
        target.mRecallTxt = null;
        target.mStatusImg = null;
        target.mResultTxt = null;
        target.mCancelLayout = null;
        target.mCancelTxt = null;

        // Removing the listener drops the view's reference to the activity through this binder.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

    private View cancelView;
}
