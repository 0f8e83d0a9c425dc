/*
 * Connects CancellationActivity to its layout: the title text is stored into the activity's field,
 * and the back view and confirm view both get debounced click listeners that call onViewClicked,
 * which tells them apart by id. unbind clears the field and both listeners and refuses a second
 * call.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;

public class CancellationActivity_ViewBinding implements Unbinder {
  private CancellationActivity target;

  /**
   * The two view fields exist so unbind can detach exactly the listeners this constructor set.
   */
  private View view2131493223;

  private View view2131493589;

  @UiThread
  public CancellationActivity_ViewBinding(CancellationActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131493589 = view;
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
    CancellationActivity target = this.target;
    // Once target is null the binding is spent; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    view2131493223.setOnClickListener(null);
    view2131493223 = null;
    view2131493589.setOnClickListener(null);
    view2131493589 = null;
  }
}
