/*
 * Connects CashSetActivity to its layout: the title and amount views are stored into the
 * activity's fields, and three views, back, remarks and submit, each get a debounced listener that
 * calls onViewClicked with the tapped view. unbind clears both fields and all three listeners.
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

public class CashSetActivity_ViewBinding implements Unbinder {
  private CashSetActivity target;

  /**
   * One field per listened-to view so unbind can detach each listener.
   */
  private View view2131493223;

  private View view2131493603;

  private View view2131492986;

  @UiThread
  public CashSetActivity_ViewBinding(CashSetActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashSetActivity_ViewBinding(final CashSetActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remarks, "method 'onViewClicked'");
    view2131493603 = view;
    // The remarks view forwards clicks like the others; onViewClicked decides by id what, if
    // anything, happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CashSetActivity target = this.target;
    // A repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etMoney = null;

    view2131493223.setOnClickListener(null);
    view2131493223 = null;
    view2131493603.setOnClickListener(null);
    view2131493603 = null;
    // Each listener is removed before its field is nulled, since the field is the only reference
    // this class keeps to that view.
    view2131492986.setOnClickListener(null);
    view2131492986 = null;
  }
}
