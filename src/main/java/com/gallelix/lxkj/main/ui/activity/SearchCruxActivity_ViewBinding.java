/*
 * Connects a SearchCruxActivity to its layout. The constructor looks up four views by id into the
 * activity's fields. It also gives the back, right and close views click listeners that call
 * onViewClicked, and keeps those views so unbind can detach them. unbind clears every field and
 * listener and may be called only once.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.common.view.ClearEditText2;
import com.gallelix.lxkj.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCruxActivity_ViewBinding implements Unbinder {
  private SearchCruxActivity target;

  private View llBackView;

  private View ivRightView;

  private View ivCloseView;

  @UiThread
  public SearchCruxActivity_ViewBinding(SearchCruxActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCruxActivity_ViewBinding(final SearchCruxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText2.class);
    target.tflHot = Utils.findRequiredViewAsType(source, R.id.tfl_hot, "field 'tflHot'", TagFlowLayout.class);
    target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    SearchCruxActivity target = this.target;
    // A second unbind fails here. target is nulled before the fields are cleared, so the binding
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etSearch = null;
    target.tflHot = null;
    target.tflHistory = null;

    // Listeners are removed so these views stop calling onViewClicked on the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
