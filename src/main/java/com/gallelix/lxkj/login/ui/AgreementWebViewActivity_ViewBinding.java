/*
 * Connects AgreementWebViewActivity's annotated fields and click method to views found under a
 * root view. The constructor assigns each field and attaches debouncing click listeners that
 * forward to onViewClicked. It keeps each clicked view so that unbind can later null the fields
 * and detach the listeners.
 */
package com.gallelix.lxkj.login.ui;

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

import com.gallelix.lxkj.login.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgreementWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private AgreementWebViewActivity target;

  private View ivLoadFailImageView;

  private View tvTipView;

  private View layoutShowNoNetworkView;

  private View llBackView;

  @UiThread
  public AgreementWebViewActivity_ViewBinding(AgreementWebViewActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementWebViewActivity_ViewBinding(final AgreementWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is absent or the view has
    // the wrong type, rather than leaving the field null.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srlWeb = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srlWeb'", SmartRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivLoadFailImage, "field 'ivLoadFailImage' and method 'onViewClicked'");
    target.ivLoadFailImage = Utils.castView(view, R.id.ivLoadFailImage, "field 'ivLoadFailImage'", ImageView.class);
    ivLoadFailImageView = view;
    // The debouncing base drops rapid repeat clicks before doClick forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView' and method 'onViewClicked'");
    target.layoutShowNoNetworkView = Utils.castView(view, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView'", LinearLayout.class);
    // This binder field has the same name as the activity field and holds the same view, kept only
    // so unbind can detach its listener.
    layoutShowNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_back has no field on the activity, so it is kept only here, for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    // Reading target and then clearing it makes unbind one-shot: a second call hits the null
    // check.
    AgreementWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbinding, and then the click
    // listeners are removed from the saved views.
    target.titleText = null;
    target.srlWeb = null;
    target.mWebView = null;
    target.ivLoadFailImage = null;
    target.tvTip = null;
    target.layoutShowNoNetworkView = null;

    ivLoadFailImageView.setOnClickListener(null);
    ivLoadFailImageView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    layoutShowNoNetworkView.setOnClickListener(null);
    layoutShowNoNetworkView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
