/*
 * Connects UpdatePhone2Activity's fields and click handler to its views. The constructor finds
 * each required view under the source, assigns it to the activity's field and points the back,
 * get-code and submit clicks at onViewClicked. It keeps those three views so unbind can take their
 * listeners off again and clear every field.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;

public class UpdatePhone2Activity_ViewBinding implements Unbinder {
  private UpdatePhone2Activity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View view2131493586;

  private View view2131493223;

  private View view2131492986;

  @UiThread
  public UpdatePhone2Activity_ViewBinding(UpdatePhone2Activity target) {
    // Without an explicit root, the window's decor view is searched, so every view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhone2Activity_ViewBinding(final UpdatePhone2Activity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The get-code view is looked up once and serves as both the tvNewGetCode field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_new_getCode, "field 'tvNewGetCode' and method 'onViewClicked'");
    target.tvNewGetCode = Utils.castView(view, R.id.tv_new_getCode, "field 'tvNewGetCode'", TextView.class);
    view2131493586 = view;
    // Each click is passed on as the clicked view, so onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewYzm = Utils.findRequiredViewAsType(source, R.id.et_new_yzm, "field 'etNewYzm'", EditText.class);
    target.etNewMobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is bound only for clicks; no field in the activity holds it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131492986 = view;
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
    UpdatePhone2Activity target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvNewGetCode = null;
    target.etNewYzm = null;
    target.etNewMobile = null;

    view2131493586.setOnClickListener(null);
    view2131493586 = null;
    view2131493223.setOnClickListener(null);
    view2131493223 = null;
    view2131492986.setOnClickListener(null);
    view2131492986 = null;
  }
}
