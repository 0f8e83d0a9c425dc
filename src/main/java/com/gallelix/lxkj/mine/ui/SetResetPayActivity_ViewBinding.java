/*
 * Fills SetResetPayActivity's title and password fields from its layout and routes clicks on the
 * back and reset views to its onViewClicked. Each clickable view is kept in a field so that unbind
 * can later remove its listener. unbind clears every reference and can run only once.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.mine.R;

public class SetResetPayActivity_ViewBinding implements Unbinder {
  private SetResetPayActivity target;

  private View view2131493223;

  private View view2131492984;

  @UiThread
  public SetResetPayActivity_ViewBinding(SetResetPayActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the layout
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetResetPayActivity_ViewBinding(final SetResetPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw; the quoted text names the
    // field in the error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_oldPwd, "field 'etOldPwd'", ClearEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", ClearEditText.class);
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_newPwd2, "field 'etNewPwd2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    view2131492984 = view;
    // Debouncing drops further clicks until the main thread has handled this one, so rapid taps on
    // reset reach onViewClicked once.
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
    SetResetPayActivity target = this.target;
    // After the first call target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;

    view2131493223.setOnClickListener(null);
    view2131493223 = null;
    view2131492984.setOnClickListener(null);
    view2131492984 = null;
  }
}
