/*
 * Connects a SeckillActivity to its layout. The constructor fills thirteen view fields by id and
 * gives the back and release views click listeners that call onViewClicked. It keeps both views so
 * unbind can detach them. unbind nulls every field and listener and throws if called a second
 * time.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class SeckillActivity_ViewBinding implements Unbinder {
  private SeckillActivity target;

  private View llBackView;

  private View tvReleaseView;

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another type throws with the field
    // named in the message. The layout must therefore contain all thirteen ids with matching view
    // types.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvFloorPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tvFloorPrice'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTipPrice = Utils.findRequiredViewAsType(source, R.id.tv_tip_price, "field 'tvTipPrice'", TextView.class);
    target.tvTipCount = Utils.findRequiredViewAsType(source, R.id.tv_tip_count, "field 'tvTipCount'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    tvReleaseView = view;
    // Debouncing drops a click that follows another too quickly, so a fast double tap on release
    // runs onViewClicked once.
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
    SeckillActivity target = this.target;
    // Guards against a second unbind. target is cleared first so the binding stops holding the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvSales = null;
    target.tvFloorPrice = null;
    target.tvTip = null;
    target.tvTipPrice = null;
    target.tvTipCount = null;
    target.etPrice = null;
    target.etCount = null;
    target.tvTime = null;

    // Listeners are removed before the references are dropped, so these views no longer call
    // onViewClicked.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
