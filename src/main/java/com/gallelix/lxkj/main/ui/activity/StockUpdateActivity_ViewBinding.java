/*
 * Binds a StockUpdateActivity to its views. Five required views are looked up by id into the
 * activity's fields, and the back row gets a click handler that forwards to onViewClicked. A
 * missing id makes construction throw. unbind clears those fields and the listener, and after that
 * the activity must not use them.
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

public class StockUpdateActivity_ViewBinding implements Unbinder {
  private StockUpdateActivity target;

  /**
   * This is held only so that unbind can remove the back row's click listener.
   */
  private View view1124;

  @UiThread
  public StockUpdateActivity_ViewBinding(StockUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockUpdateActivity_ViewBinding(final StockUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlShop = Utils.findRequiredViewAsType(source, R.id.srl_shop, "field 'srlShop'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view1124 = view;
    // The debouncing listener collapses rapid repeated clicks, so a fast double tap on back
    // reaches onViewClicked once.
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
    StockUpdateActivity target = this.target;
    // The first call nulls target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvCount = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.srlShop = null;

    view1124.setOnClickListener(null);
    view1124 = null;
  }
}
