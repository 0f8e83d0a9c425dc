/*
 * Connects AuthActivity's title and three image fields to views found by id and sends clicks from
 * five views, the three images plus ll_back and tv_submit, to the single onViewClicked(View)
 * method. Because all clicks share one handler that receives the clicked view, the activity tells
 * them apart by view id. unbind nulls the fields and detaches every listener, and throws if called
 * a second time.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  /**
   * Each of these five fields keeps a clickable view so unbind can remove its listener.
   */
  private View ivLicenseView;

  private View ivId1View;

  private View ivId2View;

  private View llBackView;

  private View tvSubmitView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Clickable image views are found once, cast for the activity's field and kept here, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id1, "field 'ivId1' and method 'onViewClicked'");
    target.ivId1 = Utils.castView(view, R.id.iv_id1, "field 'ivId1'", ImageView.class);
    ivId1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id2, "field 'ivId2' and method 'onViewClicked'");
    target.ivId2 = Utils.castView(view, R.id.iv_id2, "field 'ivId2'", ImageView.class);
    ivId2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and tv_submit have no field on the activity; they are looked up only to attach click
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener is debounced and forwards the clicked view, p0, to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    AuthActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivLicense = null;
    target.ivId1 = null;
    target.ivId2 = null;

    // All five listeners are removed so none of the views keep a reference to the activity.
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivId1View.setOnClickListener(null);
    ivId1View = null;
    ivId2View.setOnClickListener(null);
    ivId2View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
