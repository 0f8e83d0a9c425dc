/*
 * Connects a ShowSetActivity to its layout. The constructor looks up five views by id, stores them
 * in the activity's fields, and attaches click listeners to the back and release views that
 * forward to onViewClicked. unbind reverses this by nulling the activity's fields and detaching
 * those listeners, and it may run only once per binding.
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

public class ShowSetActivity_ViewBinding implements Unbinder {
  private ShowSetActivity target;

  private View view2131492994;

  private View view2131493289;

  @UiThread
  public ShowSetActivity_ViewBinding(ShowSetActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowSetActivity_ViewBinding(final ShowSetActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the id or the view has another type, this fails with an exception whose
    // message includes the quoted field description.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlShop = Utils.findRequiredViewAsType(source, R.id.srl_shop, "field 'srlShop'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493289 = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled, so one tap cannot reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    view2131492994 = view;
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
    ShowSetActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvCount = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.srlShop = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    view2131493289.setOnClickListener(null);
    view2131493289 = null;
    view2131492994.setOnClickListener(null);
    view2131492994 = null;
  }
}
