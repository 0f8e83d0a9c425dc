/*
 * Connects LoginBindingActivity to its layout. The constructor looks up the title, mobile and code
 * inputs and the get-code label, and stores them in the activity's fields. It also wires the
 * get-code label, the back row and the bind button to the activity's single onViewClicked. The
 * three clickable views are kept here so that unbind can detach their listeners. unbind must run
 * once after construction: it nulls the activity's fields and the listeners, and a second call
 * throws.
 */
package com.gallelix.lxkj.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R;

public class LoginBindingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private LoginBindingActivity target;

  private View tvBindingGetCodeView;
  private View llBackView;
  private View btnBindingView;

  @UiThread
  public LoginBindingActivity_ViewBinding(LoginBindingActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindingActivity_ViewBinding(final LoginBindingActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etBindingMobile = Utils.findRequiredViewAsType(source, R.id.et_binding_mobile, "field 'etBindingMobile'", ClearEditText.class);
    target.etBindingYzm = Utils.findRequiredViewAsType(source, R.id.et_binding_yzm, "field 'etBindingYzm'", ClearEditText.class);
    // This view is needed both as a field and as a click source, so it is fetched untyped first
    // and cast separately. A missing id fails here with the given description.
    view = Utils.findRequiredView(source, R.id.tv_binding_getCode, "field 'tvBindingGetCode' and method 'onViewClicked'");
    target.tvBindingGetCode = Utils.castView(view, R.id.tv_binding_getCode, "field 'tvBindingGetCode'", TextView.class);
    tvBindingGetCodeView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_binding, "method 'onViewClicked'");
    btnBindingView = view;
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
    LoginBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etBindingMobile = null;
    target.etBindingYzm = null;
    target.tvBindingGetCode = null;

    tvBindingGetCodeView.setOnClickListener(null);
    tvBindingGetCodeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnBindingView.setOnClickListener(null);
    btnBindingView = null;
  }
}
