/*
 * Connects NoviceActivity's fields and back-button click to views using ButterKnife. The
 * constructor looks up each view under a root, assigns it to the activity and attaches the click
 * listener. unbind clears all of that again. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the content view is set.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoviceActivity_ViewBinding implements Unbinder {
  private NoviceActivity target;

  private View llBackView;

  @UiThread
  public NoviceActivity_ViewBinding(NoviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceActivity_ViewBinding(final NoviceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // layout must contain all four ids with these types.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoviceActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.srlRecycle = null;

    // The listener is detached before the reference is dropped, so the view no longer calls back
    // into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
