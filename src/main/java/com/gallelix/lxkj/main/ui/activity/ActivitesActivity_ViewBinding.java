/*
 * Connects ActivitesActivity's bound fields to views in its layout, routes ll_type and ll_tip
 * clicks to onViewClicked, and undoes both in unbind. The one-argument constructor looks in the
 * window's decor view. The two-argument constructor does the lookups and fails, naming the field,
 * if a required view is missing or has another type. Both clickable views are kept in fields so
 * unbind can remove their listeners.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class ActivitesActivity_ViewBinding implements Unbinder {
  private ActivitesActivity target;

  /**
   * Held only so unbind can remove the ll_type click listener.
   */
  private View view7f0c01cc;

  /**
   * Held only so unbind can remove the ll_tip click listener.
   */
  private View view7f0c01cb;

  @UiThread
  public ActivitesActivity_ViewBinding(ActivitesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitesActivity_ViewBinding(final ActivitesActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.srlGoods = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'srlGoods'", SmartRefreshLayout.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f0c01cc = view;
    // The debouncing listener drops a click that follows too closely on an earlier one, so a
    // double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_tip has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_tip, "method 'onViewClicked'");
    view7f0c01cb = view;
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
    ActivitesActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets getGoodsList's rlNull checks skip responses that arrive
    // after unbinding.
    target.titleText = null;
    target.tvType = null;
    target.srlGoods = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.llType = null;

    view7f0c01cc.setOnClickListener(null);
    view7f0c01cc = null;
    view7f0c01cb.setOnClickListener(null);
    view7f0c01cb = null;
  }
}
