/*
 * Binds the views of WebViewActivity's layout to its fields and sends their clicks to
 * onViewClicked; unbind undoes both. The constructor looks up each id under a source view, which
 * is the window's decor view by default. It checks each view's type and wraps click handling in
 * DebouncingOnClickListener. unbind clears the target reference first, so a second call throws,
 * and then nulls the activity's fields and removes the listeners it set.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, so it also serves as the
   * already-cleared flag.
   */
  private WebViewActivity target;

  private View ivLoadFailImageClickView;

  private View tvTipClickView;

  private View layoutShowNoNetworkViewClickView;

  /**
   * The back row has no field in the activity, so this reference is the only handle for removing
   * its listener.
   */
  private View llBackClickView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the source view or has the wrong type, and
    // the error message names the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srlWeb = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srlWeb'", SmartRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivLoadFailImage, "field 'ivLoadFailImage' and method 'onViewClicked'");
    target.ivLoadFailImage = Utils.castView(view, R.id.ivLoadFailImage, "field 'ivLoadFailImage'", ImageView.class);
    ivLoadFailImageClickView = view;
    // The debouncing wrapper ignores clicks that come right after one it has already handled, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    tvTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView' and method 'onViewClicked'");
    target.layoutShowNoNetworkView = Utils.castView(view, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView'", LinearLayout.class);
    layoutShowNoNetworkViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is bound for this id, and the description string says so in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.srlWeb = null;
    target.mWebView = null;
    target.ivLoadFailImage = null;
    target.tvTip = null;
    target.layoutShowNoNetworkView = null;

    // Removing the listeners stops a later tap from calling into the activity after unbinding.
    ivLoadFailImageClickView.setOnClickListener(null);
    ivLoadFailImageClickView = null;
    tvTipClickView.setOnClickListener(null);
    tvTipClickView = null;
    layoutShowNoNetworkViewClickView.setOnClickListener(null);
    layoutShowNoNetworkViewClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
