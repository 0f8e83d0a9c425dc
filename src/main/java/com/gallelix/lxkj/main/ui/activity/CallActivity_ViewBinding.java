/*
 * Butter Knife binding for CallActivity. The constructor finds each required view in the given
 * root, assigns it to the activity's fields, and attaches debouncing click listeners to the back,
 * phone and WeChat views that forward to onViewClicked. unbind reverses this: it nulls the
 * activity's view fields and detaches the three listeners. A second call fails because the target
 * has already been cleared.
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

public class CallActivity_ViewBinding implements Unbinder {
  private CallActivity target;

  /**
   * The clickable views are held here so unbind can detach the listener from the same view it was
   * set on.
   */
  private View llBackView;

  private View tvCopyPhoneView;

  private View tvCopyWxView;

  @UiThread
  public CallActivity_ViewBinding(CallActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallActivity_ViewBinding(final CallActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, naming the field in
    // the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // All three listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_phone, "method 'onViewClicked'");
    tvCopyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_wx, "method 'onViewClicked'");
    tvCopyWxView = view;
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
    CallActivity target = this.target;
    // Clearing target first makes a repeated unbind stop here rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvOfficial = null;
    target.tvWeb = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCopyPhoneView.setOnClickListener(null);
    tvCopyPhoneView = null;
    tvCopyWxView.setOnClickListener(null);
    tvCopyWxView = null;
  }
}
