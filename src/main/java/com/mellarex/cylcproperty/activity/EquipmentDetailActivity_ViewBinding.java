/*
 * Links the four view fields of EquipmentDetailActivity to views looked up by id in its layout,
 * and nulls them again when unbind is called.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class EquipmentDetailActivity_ViewBinding implements Unbinder {
  private EquipmentDetailActivity target;

  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, if the id is missing or the
    // view has another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.equipmentdetail_list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mNametv = Utils.findRequiredViewAsType(source, R.id.equipmentdetail_name, "field 'mNametv'", TextView.class);
    target.mWeektv = Utils.findRequiredViewAsType(source, R.id.equipmentdetail_week, "field 'mWeektv'", TextView.class);
    target.mTimetv = Utils.findRequiredViewAsType(source, R.id.equipmentdetail_time, "field 'mTimetv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mNametv = null;
    target.mWeektv = null;
    target.mTimetv = null;
  }
}
