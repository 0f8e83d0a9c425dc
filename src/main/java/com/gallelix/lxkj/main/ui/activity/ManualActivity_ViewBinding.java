/*
 * Binds ManualActivity's title view and wires five clickable views (back plus four manual entries)
 * to its onViewClicked(View). Each listener forwards the clicked view, so the activity tells them
 * apart by id. Each view is also kept in a field so unbind can detach its listener and drop the
 * reference.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class ManualActivity_ViewBinding implements Unbinder {
  private ManualActivity target;

  private View llBackView;
  private View llManualJoinView;
  private View llManualCommodityView;
  private View llManualShowView;
  private View llManualOperateView;

  @UiThread
  public ManualActivity_ViewBinding(ManualActivity target) {
    // Searches the whole window, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualActivity_ViewBinding(final ManualActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // findRequiredView throws if the id is absent, so all five ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // ButterKnife's debouncing listener ignores further bound clicks until the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manual_join, "method 'onViewClicked'");
    llManualJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manual_commodity, "method 'onViewClicked'");
    llManualCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manual_show, "method 'onViewClicked'");
    llManualShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manual_operate, "method 'onViewClicked'");
    llManualOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    // Listeners are cleared before the fields are nulled, so the views stop holding callbacks into
    // the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llManualJoinView.setOnClickListener(null);
    llManualJoinView = null;
    llManualCommodityView.setOnClickListener(null);
    llManualCommodityView = null;
    llManualShowView.setOnClickListener(null);
    llManualShowView = null;
    llManualOperateView.setOnClickListener(null);
    llManualOperateView = null;
  }
}
