/*
 * Wires HomeFragment's view fields and click handling to views found under a root view, and undoes
 * that wiring in unbind. The constructor looks up each required view by id and stores it in the
 * fragment's field. Four views (tv_city, tv_search, tv_more and ll_home_search) also get a
 * debouncing listener that forwards every tap to target.onViewClicked. Those four views are also
 * kept in this object so unbind can detach their listeners after the fragment's fields are
 * cleared. unbind may run only once; a second call throws IllegalStateException.
 */
package com.gallelix.lxkj.main.frag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.widget.WrapContentHeightViewPager;
import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private HomeFragment target;

  /**
   * Holds the tv_city view so unbind can remove its click listener.
   */
  private View view2131493696;

  private View view2131493878;

  private View view2131493703;

  /**
   * Holds ll_home_search, which has a click handler but no field in the fragment, so this is the
   * only reference unbind can use.
   */
  private View view2131493272;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // tv_city is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and given a listener. The quoted description names what needs the view and is
    // used in the error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131493696 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131493878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131493703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound only as fields with no listener, so no extra reference to them is
    // kept.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.vpClass = Utils.findRequiredViewAsType(source, R.id.vp_class, "field 'vpClass'", WrapContentHeightViewPager.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    // Bound for its click method only; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onViewClicked'");
    view2131493272 = view;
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
    // Copied to a local first so this.target can be cleared before the fields are nulled; the null
    // check makes a repeated unbind fail instead of silently doing nothing.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvSearch = null;
    target.tvMore = null;
    target.marqueeView = null;
    target.bannerHome = null;
    target.vpClass = null;
    target.rvInfo = null;
    target.rlNull = null;
    target.srlHome = null;

    // Listeners are removed through the stored references and not through target's fields, which
    // were nulled above; ll_home_search has no field at all.
    view2131493696.setOnClickListener(null);
    view2131493696 = null;
    view2131493878.setOnClickListener(null);
    view2131493878 = null;
    view2131493703.setOnClickListener(null);
    view2131493703 = null;
    view2131493272.setOnClickListener(null);
    view2131493272 = null;
  }
}
