/*
 * Binds a StockActivity to its layout. The constructor finds four required views by id and stores
 * them in the activity's fields. It also attaches click handlers to the back row and the save
 * button, and both handlers forward to the activity's single onViewClicked, which has to tell them
 * apart by view id. Views are searched under the window's decor view unless another root is
 * passed. unbind reverses all of this and may run only once.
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

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  /**
   * The back and save views are held so that unbind can later remove their click listeners.
   */
  private View view1124;

  private View view1191;

  @UiThread
  public StockActivity_ViewBinding(StockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlShop = Utils.findRequiredViewAsType(source, R.id.srl_shop, "field 'srlShop'", SmartRefreshLayout.class);
    // Each required lookup throws if the id is absent from the layout, so a layout edit that drops
    // one of these views fails here instead of leaving a field null.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view1124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view1191 = view;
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
    StockActivity target = this.target;
    // target is cleared on the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.srlShop = null;

    view1124.setOnClickListener(null);
    view1124 = null;
    view1191.setOnClickListener(null);
    view1191 = null;
  }
}
