/*
 * Connects ShopInfoActivity's three TextView fields to the layout and routes clicks on ll_back,
 * tv_update1 and tv_update2 to its onViewClicked. unbind undoes both and may run only once.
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

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  private View llBackView;
  private View tvUpdate1View;
  private View tvUpdate2View;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // These three views are click targets with no activity field, so each is kept here only so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener passes the clicked view on, and onViewClicked tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update1, "method 'onViewClicked'");
    tvUpdate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update2, "method 'onViewClicked'");
    tvUpdate2View = view;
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
    ShopInfoActivity target = this.target;
    // Clearing target before releasing the views makes a repeated unbind throw rather than act on
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvPhone = null;
    target.tvTime = null;

    // Dropping the listeners removes the views' references to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvUpdate1View.setOnClickListener(null);
    tvUpdate1View = null;
    tvUpdate2View.setOnClickListener(null);
    tvUpdate2View = null;
  }
}
