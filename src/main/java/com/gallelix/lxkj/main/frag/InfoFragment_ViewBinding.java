/*
 * Binds InfoFragment's back button, title, tab bar and pager fields to views found under a root
 * view. Taps on ll_back and iv_share are routed to target.onViewClicked through a debouncing
 * listener. Both clickable views are stored here so unbind can remove their listeners after
 * clearing the fragment's fields. unbind throws IllegalStateException if it is called a second
 * time.
 */
package com.gallelix.lxkj.main.frag;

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

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means unbind has already run.
   */
  private InfoFragment target;

  private View view2131493327;

  /**
   * Holds iv_share, which has a click handler but no fragment field, so unbind can reach it only
   * through this reference.
   */
  private View view2131493292;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    // ll_back serves as both a field and a click target, so it is found once and then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131493327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.stlInfo = Utils.findRequiredViewAsType(source, R.id.stl_info, "field 'stlInfo'", SlidingTabLayout.class);
    target.vpInfo = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'vpInfo'", ViewPager.class);
    // Only the click method needs iv_share, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131493292 = view;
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
    // this.target is cleared before the fields are nulled, so any later unbind hits the null
    // check.
    InfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.titleText = null;
    target.stlInfo = null;
    target.vpInfo = null;

    // Listeners are detached through the stored views because the fragment fields were already set
    // to null above.
    view2131493327.setOnClickListener(null);
    view2131493327 = null;
    view2131493292.setOnClickListener(null);
    view2131493292 = null;
  }
}
