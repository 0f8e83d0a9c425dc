/*
 * Connects RegisterActivity to its layout. The constructor finds each required view under a root
 * view, stores it in the activity's fields, and routes clicks on seven views to onViewClicked
 * through debouncing listeners. It keeps its own reference to every clickable view so that unbind
 * can detach the listeners later. unbind clears the activity's fields and those listeners, and
 * calling it a second time throws.
 */
package com.gallelix.lxkj.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null value means the bindings have already been
   * released.
   */
  private RegisterActivity target;

  /**
   * These references exist only so unbind can remove the listeners. They include the four
   * click-only views that have no field in the activity.
   */
  private View tvRegisterGetCodeView;
  private View btnRegisterView;
  private View ivIsSelectView;
  private View tvAgreementView;
  private View tvPrivacyView;
  private View tvGoLoginView;
  private View llBackView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so every bound id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", ClearEditText.class);
    target.etRegisterYzm = Utils.findRequiredViewAsType(source, R.id.et_register_yzm, "field 'etRegisterYzm'", ClearEditText.class);
    // A view that is both a field and a click target is looked up once. The same instance is cast
    // into the field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode' and method 'onViewClicked'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'", TextView.class);
    tvRegisterGetCodeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", ClearEditText.class);
    target.etOkPwd = Utils.findRequiredViewAsType(source, R.id.et_ok_pwd, "field 'etOkPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_isSelect, "field 'ivIsSelect' and method 'onViewClicked'");
    target.ivIsSelect = Utils.castView(view, R.id.iv_isSelect, "field 'ivIsSelect'", ImageView.class);
    ivIsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_agreement, tv_privacy, tv_goLogin and ll_back are click targets only, so no activity
    // field is assigned for them.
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
    view = Utils.findRequiredView(source, R.id.tv_goLogin, "method 'onViewClicked'");
    tvGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    RegisterActivity target = this.target;
    // Guards against a second unbind: the target is nulled on the next line, so a repeat call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds these views; any later access through these fields
    // sees null.
    target.titleText = null;
    target.etRegisterMobile = null;
    target.etRegisterYzm = null;
    target.tvRegisterGetCode = null;
    target.etRegisterPwd = null;
    target.etOkPwd = null;
    target.btnRegister = null;
    target.ivIsSelect = null;

    // Each listener is removed before its reference is dropped. The listeners capture target and
    // would otherwise still call onViewClicked.
    tvRegisterGetCodeView.setOnClickListener(null);
    tvRegisterGetCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivIsSelectView.setOnClickListener(null);
    ivIsSelectView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvGoLoginView.setOnClickListener(null);
    tvGoLoginView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
