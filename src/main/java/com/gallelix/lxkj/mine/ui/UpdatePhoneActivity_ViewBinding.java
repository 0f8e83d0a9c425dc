/*
 * Connects UpdatePhoneActivity's fields and click handler to its views. The constructor finds each
 * required view under the source and assigns it to the activity's fields. It routes clicks on the
 * get-code view, submit and back to onViewClicked, keeping those views for later. unbind clears
 * target, the fields and those listeners, and a second call throws.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View view2131493590;

  private View view2131492986;

  private View view2131493223;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // The window's decor view is used as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The get-code view is looked up once and serves as both the tvOldGetCode field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_old_getCode, "field 'tvOldGetCode' and method 'onViewClicked'");
    target.tvOldGetCode = Utils.castView(view, R.id.tv_old_getCode, "field 'tvOldGetCode'", TextView.class);
    view2131493590 = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldYzm = Utils.findRequiredViewAsType(source, R.id.et_old_yzm, "field 'etOldYzm'", EditText.class);
    target.tvOldMobile = Utils.findRequiredViewAsType(source, R.id.tv_old_mobile, "field 'tvOldMobile'", TextView.class);
    // Submit is both a field and a click target here, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131492986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound only for clicks and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493223 = view;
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
    UpdatePhoneActivity target = this.target;
    // Calling unbind a second time throws here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvOldGetCode = null;
    target.etOldYzm = null;
    target.tvOldMobile = null;
    target.btnSubmit = null;

    view2131493590.setOnClickListener(null);
    view2131493590 = null;
    view2131492986.setOnClickListener(null);
    view2131492986 = null;
    view2131493223.setOnClickListener(null);
    view2131493223 = null;
  }
}
