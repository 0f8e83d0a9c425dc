/*
 * Connects Release2Activity's annotated fields to the views in its layout and routes clicks on
 * btn_release, ll_back and ll_time to onViewClicked. The constructor looks up each required view
 * and fails if one is missing. unbind clears the fields and click listeners and may be called only
 * once.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class Release2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private Release2Activity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131492994;

  private View view2131493289;

  private View view2131493322;

  @UiThread
  public Release2Activity_ViewBinding(Release2Activity target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Release2Activity_ViewBinding(final Release2Activity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.toggleTip = Utils.findRequiredViewAsType(source, R.id.toggleTip, "field 'toggleTip'", ToggleButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    // btn_release is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    view2131492994 = view;
    // Debouncing listeners ignore taps that come in quick succession, so a fast double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view2131493322 = view;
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
    Release2Activity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etName = null;
    target.toggleTip = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.llTip = null;
    target.btnRelease = null;

    // Removing the listeners drops their references to the activity before the views themselves
    // are released.
    view2131492994.setOnClickListener(null);
    view2131492994 = null;
    view2131493289.setOnClickListener(null);
    view2131493289 = null;
    view2131493322.setOnClickListener(null);
    view2131493322 = null;
  }
}
