/*
 * Butter Knife view binding for ClaimActivity: it looks up four required views, assigns them into
 * the activity's fields, and routes a debounced ll_back click to the no-argument onViewClicked.
 * unbind clears the fields and the listener, and may run only once.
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

public class ClaimActivity_ViewBinding implements Unbinder {
  private ClaimActivity target;

  private View llBackView;

  @UiThread
  public ClaimActivity_ViewBinding(ClaimActivity target) {
    // Without an explicit root, the lookup uses the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimActivity_ViewBinding(final ClaimActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    View view;
    // ll_back is bound only as a click target, not as a field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.srlRecycle = null;
    target.rvRecycle = null;
    // After this, rlNull is null, which the list response handler checks before touching the empty
    // view.
    target.rlNull = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
