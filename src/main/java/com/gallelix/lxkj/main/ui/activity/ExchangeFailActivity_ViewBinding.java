/*
 * Connects ExchangeFailActivity to its layout: it fills the title field and routes back-row clicks
 * to onViewClicked. unbind nulls the field and detaches the listener, and it may run only once; a
 * repeated call throws because the target is already null.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class ExchangeFailActivity_ViewBinding implements Unbinder {
  private ExchangeFailActivity target;

  private View view2131493289;

  @UiThread
  public ExchangeFailActivity_ViewBinding(ExchangeFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeFailActivity_ViewBinding(final ExchangeFailActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The back row has no field, so its view is kept only to clear the listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493289 = view;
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
    ExchangeFailActivity target = this.target;
    // Stops a second unbind before it reaches the view reference that was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    view2131493289.setOnClickListener(null);
    view2131493289 = null;
  }
}
