/*
 * Binds RegistrationActivty's title, refresh layout, list and empty-view fields, and makes the
 * back area call its no-argument onViewClicked. unbind nulls those fields, which is why the
 * activity checks rlNull for null in its response handler. It also removes the listener, and a
 * second call throws.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegistrationActivty_ViewBinding implements Unbinder {
  private RegistrationActivty target;

  private View view3d5;

  @UiThread
  public RegistrationActivty_ViewBinding(RegistrationActivty target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivty_ViewBinding(final RegistrationActivty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view3d5 = view;
    // The listener is debounced, and the tapped view is not passed on because onViewClicked takes
    // no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivty target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.srlRecycle = null;
    target.rvRecycle = null;
    target.rlNull = null;

    view3d5.setOnClickListener(null);
    view3d5 = null;
  }
}
