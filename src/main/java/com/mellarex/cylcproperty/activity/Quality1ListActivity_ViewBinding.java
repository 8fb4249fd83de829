/*
 * Connects the views of Quality1ListActivity to its fields and wires the three tab headers to
 * notScore, scored and scoring. It keeps references to those headers so unbind can detach their
 * listeners. The constructor must run after the activity's content view is set, because every
 * lookup is required and fails on a missing id. unbind nulls every bound field and may run only
 * once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class Quality1ListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null on unbind, which also marks the binding as cleared.
   */
  private Quality1ListActivity target;

  /**
   * Clickable headers kept only so unbind can remove their listeners.
   */
  private View notScoreView;
  private View scoredView;
  private View scoringView;

  @UiThread
  public Quality1ListActivity_ViewBinding(Quality1ListActivity target) {
    // Searches from the window's decor view, which contains the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Quality1ListActivity_ViewBinding(final Quality1ListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable header is looked up once, cast to RelativeLayout, and also kept in a field so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.not_score_layout, "field 'mNotScoreLayout' and method 'notScore'");
    target.mNotScoreLayout = Utils.castView(view, R.id.not_score_layout, "field 'mNotScoreLayout'", RelativeLayout.class);
    notScoreView = view;
    // ButterKnife's debouncing listener filters taps that come too close together before it calls
    // notScore.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.notScore();
      }
    });
    target.mNotScoreTxt = Utils.findRequiredViewAsType(source, R.id.not_score_txt, "field 'mNotScoreTxt'", TextView.class);
    target.mNotScoreImg = Utils.findRequiredViewAsType(source, R.id.not_score_img, "field 'mNotScoreImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scored_layout, "field 'mScoredLayout' and method 'scored'");
    target.mScoredLayout = Utils.castView(view, R.id.scored_layout, "field 'mScoredLayout'", RelativeLayout.class);
    scoredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scored();
      }
    });
    target.mScoredTxt = Utils.findRequiredViewAsType(source, R.id.scored_txt, "field 'mScoredTxt'", TextView.class);
    target.mScoredImg = Utils.findRequiredViewAsType(source, R.id.scored_img, "field 'mScoredImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scoring_layout, "field 'mScoringLayout' and method 'scoring'");
    target.mScoringLayout = Utils.castView(view, R.id.scoring_layout, "field 'mScoringLayout'", RelativeLayout.class);
    scoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scoring();
      }
    });
    target.mScoringTxt = Utils.findRequiredViewAsType(source, R.id.scoring_txt, "field 'mScoringTxt'", TextView.class);
    target.mScoringImg = Utils.findRequiredViewAsType(source, R.id.scoring_img, "field 'mScoringImg'", ImageView.class);
    // The list view is looked up and cast in one step, because it has no click handler.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Quality1ListActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotScoreLayout = null;
    target.mNotScoreTxt = null;
    target.mNotScoreImg = null;
    target.mScoredLayout = null;
    target.mScoredTxt = null;
    target.mScoredImg = null;
    target.mScoringLayout = null;
    target.mScoringTxt = null;
    target.mScoringImg = null;
    target.mListView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    notScoreView.setOnClickListener(null);
    notScoreView = null;
    scoredView.setOnClickListener(null);
    scoredView = null;
    scoringView.setOnClickListener(null);
    scoringView = null;
  }
}
