/*
 * Binds LoginActivity's views and click handlers. The constructor looks up each required view by
 * id, assigns typed fields on the activity and routes eight clickable views to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the activity's fields and clearing
 * every listener it set, and it can run only once. The extra View fields keep the clickable views
 * so unbind can detach their listeners, including views the activity holds no field for.
 */
package com.gallelix.lxkj.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws.
   */
  private LoginActivity target;

  private View ivIsSelectView;
  private View tvForgetView;
  private View ivBlackView;
  private View tvRegisterView;
  private View tvAgreementView;
  private View tvPrivacyView;
  private View btnLoginView;
  private View ivWxView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.etLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'etLoginMobile'", ClearEditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", ClearEditText.class);
    target.toggleLoginPwd = Utils.findRequiredViewAsType(source, R.id.toggle_login_pwd, "field 'toggleLoginPwd'", ToggleButton.class);
    // The view is fetched once, then cast for the field and kept for its listener, so the field
    // and the click handler share the same view.
    view = Utils.findRequiredView(source, R.id.iv_isSelect, "field 'ivIsSelect' and method 'onViewClicked'");
    target.ivIsSelect = Utils.castView(view, R.id.iv_isSelect, "field 'ivIsSelect'", ImageView.class);
    ivIsSelectView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // message, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are only bound as fields, with no click handler.
    target.clPwd = Utils.findRequiredViewAsType(source, R.id.cl_pwd, "field 'clPwd'", ConstraintLayout.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_black has no field on the activity, so only this local reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining clickable views follow the same pattern and all go to the same onViewClicked
    // method.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    ivWxView = view;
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
    LoginActivity target = this.target;
    // A null target means unbind already ran, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest is cleared, so any later unbind call throws.
    this.target = null;

    // Only fields assigned in the constructor are cleared, which releases the activity's view
    // references.
    target.etLoginMobile = null;
    target.etLoginPwd = null;
    target.toggleLoginPwd = null;
    target.ivIsSelect = null;
    target.clPwd = null;
    target.rlPwd = null;
    target.tvForget = null;

    // Each listener holds the activity as its target, so the listener is removed before the view
    // reference is dropped.
    ivIsSelectView.setOnClickListener(null);
    ivIsSelectView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivWxView.setOnClickListener(null);
    ivWxView = null;
  }
}
