/*
 * Binds ClassActivity's four view fields by id and routes clicks on the back view to its
 * onViewClicked. unbind reverses this: it nulls the fields, detaches the click listener and throws
 * if called a second time.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.widget.NoScrollViewPager;
import com.gallelix.lxkj.main.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  private View llBackView;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing from the layout, and the message names
    // both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can detach the listener after the activity's field has been nulled.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.vpClass = Utils.findRequiredViewAsType(source, R.id.vp_class, "field 'vpClass'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    // The target is cleared on the first call, so a second call fails here instead of touching
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.titleText = null;
    target.rvClass = null;
    target.vpClass = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
