/*
 * Binds ManualDetailsActivity's title and content text views and routes back clicks to its
 * no-argument onViewClicked. The back view is held so unbind can remove its listener. unbind also
 * nulls the bound fields and throws on a second call.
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

public class ManualDetailsActivity_ViewBinding implements Unbinder {
  private ManualDetailsActivity target;

  private View llBackView;

  @UiThread
  public ManualDetailsActivity_ViewBinding(ManualDetailsActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualDetailsActivity_ViewBinding(final ManualDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvContent = null;

    // Clearing the listener stops the back view from calling into the activity after unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
