/*
 * Connects WalletActivity's fields and click handler to its views. The constructor finds the
 * title, balance, tab strip and pager views and assigns them to the activity's fields. It routes
 * back and cash clicks to onViewClicked, keeping those two views. unbind clears target, the fields
 * and both listeners, and throws if called a second time.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallelix.lxkj.mine.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Held only so unbind can remove the back click listener.
   */
  private View view2131493223;

  /**
   * Held only so unbind can remove the cash click listener.
   */
  private View view2131493551;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The window's decor view is used as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The tab strip and pager are required, so initView can use them without null checks.
    target.stlWallet = Utils.findRequiredViewAsType(source, R.id.stl_wallet, "field 'stlWallet'", SlidingTabLayout.class);
    target.vpWallet = Utils.findRequiredViewAsType(source, R.id.vp_wallet, "field 'vpWallet'", ViewPager.class);
    // Back and cash are bound for clicks only; neither is stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    view2131493551 = view;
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
    WalletActivity target = this.target;
    // A second unbind throws here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvBalance = null;
    target.stlWallet = null;
    target.vpWallet = null;

    view2131493223.setOnClickListener(null);
    view2131493223 = null;
    view2131493551.setOnClickListener(null);
    view2131493551 = null;
  }
}
