/*
 * Butter Knife view binding for CityActivity. The constructor looks up each required view under a
 * root view, assigns the views into the activity's fields, and gives tv_city, ll_back and
 * iv_shauxin debounced click listeners that all pass the clicked view to onViewClicked. unbind
 * nulls the fields and listeners and may be called only once.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Click targets are kept here so unbind can detach their listeners.
   */
  private View tvCityView;
  private View llBackView;
  private View ivShauxinView;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // Without an explicit root, the lookup uses the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    View view;
    // tv_city is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops rapid repeat taps, so one tap produces at most one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shauxin, "method 'onViewClicked'");
    ivShauxinView = view;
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
    CityActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvCity = null;
    target.recyclerView = null;
    target.mIndexBar = null;
    target.tvSideBarHint = null;

    // Detaching the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivShauxinView.setOnClickListener(null);
    ivShauxinView = null;
  }
}
