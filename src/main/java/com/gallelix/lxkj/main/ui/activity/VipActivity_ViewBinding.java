/*
 * Connects VipActivity's five text views and three clickable views to the layout, and routes all
 * three clicks to the single onViewClicked method. The activity's annotations use R2 ids, because
 * R ids are not constants in a library module, while this binding looks views up with R. Each
 * click listener is kept in a field so that unbind can remove it.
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

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * One field for each clickable view, kept only so unbind can remove its listener.
   */
  private View llBackView;

  private View tvOpenView;

  private View tvOpen2View;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Title, two price views and two count views, which getVip fills; binding fails at once if any
    // id is missing or is not a TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    // The one local variable is reused for each clickable view before it is stored in its own
    // field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // All three listeners call the same onViewClicked with the clicked view, and the activity
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    tvOpenView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // tap makes one apply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open2, "method 'onViewClicked'");
    tvOpen2View = view;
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
    VipActivity target = this.target;
    // unbind may run only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvCount1 = null;
    target.tvCount2 = null;

    // Each clickable view's listener is detached, so the views no longer hold the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvOpen2View.setOnClickListener(null);
    tvOpen2View = null;
  }
}
