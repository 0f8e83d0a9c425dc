/*
 * Wires a ResetActivity to its layout. The constructor looks up each required view under a source
 * view and stores it into the activity's fields. It routes clicks on five views through debouncing
 * listeners to the activity's single onViewClicked(View) handler. Each clickable view is also kept
 * in a private field of its own so unbind() can later detach its listener. The views must already
 * exist when the binding is built, and unbind() may run only once.
 */
package com.gallelix.lxkj.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R;

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null and uses that null as its already-unbound
   * marker.
   */
  private ResetActivity target;

  private View view2131492963;

  private View view2131492975;

  private View view2131492983;

  private View view2131493505;

  private View view2131493506;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etResetMobile = Utils.findRequiredViewAsType(source, R.id.et_reset_mobile, "field 'etResetMobile'", ClearEditText.class);
    target.etResetYzm = Utils.findRequiredViewAsType(source, R.id.et_reset_yzm, "field 'etResetYzm'", ClearEditText.class);
    // Looked up as a plain View first because the same reference is both cast into the activity
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_reset_getCode, "field 'tvResetGetCode' and method 'onViewClicked'");
    target.tvResetGetCode = Utils.castView(view, R.id.tv_reset_getCode, "field 'tvResetGetCode'", TextView.class);
    view2131492975 = view;
    // Every click listener forwards to the same onViewClicked, which tells the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etResetPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_pwd, "field 'etResetPwd'", ClearEditText.class);
    target.etOkPwd = Utils.findRequiredViewAsType(source, R.id.et_ok_pwd, "field 'etOkPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_ok, "field 'btnResetOK' and method 'onViewClicked'");
    target.btnResetOK = Utils.castView(view, R.id.btn_reset_ok, "field 'btnResetOK'", Button.class);
    view2131492963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back, tv_agreement and tv_privacy only get a click listener; the activity has no field
    // for them, so only the private view fields hold them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131492983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131493505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view2131493506 = view;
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
    ResetActivity target = this.target;
    // A second unbind() fails here rather than dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from reaching views after unbinding.
    target.titleText = null;
    target.etResetMobile = null;
    target.etResetYzm = null;
    target.tvResetGetCode = null;
    target.etResetPwd = null;
    target.etOkPwd = null;
    target.btnResetOK = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    view2131492975.setOnClickListener(null);
    view2131492975 = null;
    view2131492963.setOnClickListener(null);
    view2131492963 = null;
    view2131492983.setOnClickListener(null);
    view2131492983 = null;
    view2131493505.setOnClickListener(null);
    view2131493505 = null;
    view2131493506.setOnClickListener(null);
    view2131493506 = null;
  }
}
