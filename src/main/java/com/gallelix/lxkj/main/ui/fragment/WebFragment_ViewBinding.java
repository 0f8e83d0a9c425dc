/*
 * Binds WebFragment's WebView and routes taps on the load-fail image, the tip text and the
 * no-network layout to onViewClicked, then undoes all of it on unbind. The three clickable views
 * are kept in fields so unbind can remove their listeners.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  private View ivLoadFailImageView;

  private View tvTipView;

  private View layoutShowNoNetworkView;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivLoadFailImage, "method 'onViewClicked'");
    ivLoadFailImageView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip, "method 'onViewClicked'");
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show_no_network_view, "method 'onViewClicked'");
    layoutShowNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listeners stops these views from holding a reference back to the fragment.
    ivLoadFailImageView.setOnClickListener(null);
    ivLoadFailImageView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    layoutShowNoNetworkView.setOnClickListener(null);
    layoutShowNoNetworkView = null;
  }
}
