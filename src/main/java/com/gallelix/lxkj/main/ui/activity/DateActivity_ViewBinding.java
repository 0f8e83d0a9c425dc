/*
 * Connects DateActivity to its layout: it fills the back row, title, tab layout and pager fields,
 * and sends clicks on the back row and the share icon to onViewClicked. unbind releases the fields
 * and listeners once; after the first call, the null target makes any later call throw.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallelix.lxkj.main.R;

public class DateActivity_ViewBinding implements Unbinder {
  private DateActivity target;

  private View view2131493289;

  private View view2131493238;

  @UiThread
  public DateActivity_ViewBinding(DateActivity target) {
    // The decor view is the lookup root, so this needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateActivity_ViewBinding(final DateActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is both a field and a click target, so the same untyped view is cast into llBack and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131493289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.stlMsg = Utils.findRequiredViewAsType(source, R.id.stl_msg, "field 'stlMsg'", SlidingTabLayout.class);
    target.vpMsg = Utils.findRequiredViewAsType(source, R.id.vp_msg, "field 'vpMsg'", ViewPager.class);
    // iv_share has no field; its view is kept only so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131493238 = view;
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
    DateActivity target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.titleText = null;
    target.stlMsg = null;
    target.vpMsg = null;

    // Removing the listeners drops their hold on the activity.
    view2131493289.setOnClickListener(null);
    view2131493289 = null;
    view2131493238.setOnClickListener(null);
    view2131493238 = null;
  }
}
