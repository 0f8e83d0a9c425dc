/*
 * Connects SetActivity's views: stores the title, cache-size and version text views in its fields
 * and sends clicks on seven controls (back, privacy policy, feedback, cancellation, cache, version
 * and exit) to the single onViewClicked handler, which branches on the view id. Each clicked view
 * is kept in a field so unbind can detach its listener. Binding is marked for the UI thread, and
 * the one-argument constructor binds against the window's decor view.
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

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which makes a second unbind throw.
   */
  private SetActivity target;

  /**
   * Views given click listeners, held only so unbind can clear those listeners.
   */
  private View llBackView;
  private View rlSetAgenView;
  private View rlSetFeedbackView;
  private View rlSetCancellationView;
  private View rlSetCacheView;
  private View rlSetVersionView;
  private View tvSetExitView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message when the id is absent
    // from the layout.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Every listener forwards to the same method; the debouncing listener ignores a click that
    // follows another too closely, so a double tap on exit or cancellation opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_agen, "method 'onViewClicked'");
    rlSetAgenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_feedback, "method 'onViewClicked'");
    rlSetFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_cancellation, "method 'onViewClicked'");
    rlSetCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_cache, "method 'onViewClicked'");
    rlSetCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_version, "method 'onViewClicked'");
    rlSetVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_exit, "method 'onViewClicked'");
    tvSetExitView = view;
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
    SetActivity target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners releases the references this binding and the views hold to
    // the activity.
    target.titleText = null;
    target.tvCache = null;
    target.tvVersion = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    rlSetAgenView.setOnClickListener(null);
    rlSetAgenView = null;
    rlSetFeedbackView.setOnClickListener(null);
    rlSetFeedbackView = null;
    rlSetCancellationView.setOnClickListener(null);
    rlSetCancellationView = null;
    rlSetCacheView.setOnClickListener(null);
    rlSetCacheView = null;
    rlSetVersionView.setOnClickListener(null);
    rlSetVersionView = null;
    tvSetExitView.setOnClickListener(null);
    tvSetExitView = null;
  }
}
