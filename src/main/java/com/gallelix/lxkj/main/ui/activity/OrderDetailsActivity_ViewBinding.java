/*
 * Connects OrderDetailsActivity's fields and click handler to the views of its layout by id. The
 * constructor looks up each required view, throwing if one is missing or of the wrong type, and
 * writes it into the target's fields. Four views route clicks to onViewClicked, and those views
 * are kept so unbind can detach their listeners. unbind nulls every bound field and listener and
 * may run only once.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This reference is non-null from construction until unbind, and unbind uses it to detect a
   * second call.
   */
  private OrderDetailsActivity target;

  /**
   * These four views are held only so unbind can remove the click listeners attached here.
   */
  private View viewLlBack;
  private View viewTk;
  private View viewCopy;
  private View viewCall;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // This constructor uses the window's decor view as the lookup root, so it must run after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    // tv_tk is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_tk, "field 'tvTk' and method 'onViewClicked'");
    target.tvTk = Utils.castView(view, R.id.tv_tk, "field 'tvTk'", TextView.class);
    viewTk = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // opens only one refund dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceGoods = Utils.findRequiredViewAsType(source, R.id.tv_price_goods, "field 'tvPriceGoods'", TextView.class);
    target.tvPriceCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_coupon, "field 'tvPriceCoupon'", TextView.class);
    target.tvPriceBonus = Utils.findRequiredViewAsType(source, R.id.tv_price_bonus, "field 'tvPriceBonus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.etLy = Utils.findRequiredViewAsType(source, R.id.et_ly, "field 'etLy'", EditText.class);
    target.etLy2 = Utils.findRequiredViewAsType(source, R.id.et_ly2, "field 'etLy2'", EditText.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTimeXd = Utils.findRequiredViewAsType(source, R.id.tv_time_xd, "field 'tvTimeXd'", TextView.class);
    target.tvTimeFk = Utils.findRequiredViewAsType(source, R.id.tv_time_fk, "field 'tvTimeFk'", TextView.class);
    target.tvTimeCj = Utils.findRequiredViewAsType(source, R.id.tv_time_cj, "field 'tvTimeCj'", TextView.class);
    // ll_back, tv_copy and tv_call have no fields in the activity, so only their listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    viewCall = view;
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
    OrderDetailsActivity target = this.target;
    // A second unbind call throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views from a layout that has been torn
    // down.
    target.titleText = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rvGoods = null;
    target.tvStates = null;
    target.tvTk = null;
    target.tvPriceGoods = null;
    target.tvPriceCoupon = null;
    target.tvPriceBonus = null;
    target.tvPrice = null;
    target.etRemarks = null;
    target.etLy = null;
    target.etLy2 = null;
    target.tvId = null;
    target.tvTimeXd = null;
    target.tvTimeFk = null;
    target.tvTimeCj = null;

    // Removing the listeners drops each view's reference back to the activity through the
    // anonymous listener.
    viewTk.setOnClickListener(null);
    viewTk = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
