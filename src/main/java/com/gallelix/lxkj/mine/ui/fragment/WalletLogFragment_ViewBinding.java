/*
 * Binds WalletLogFragment's list, empty view and refresh layout from the fragment's root view. It
 * has no click listeners, so unbind only nulls the three fields, and a second call throws.
 */
package com.gallelix.lxkj.mine.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletLogFragment_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings have already been cleared.
   */
  private WalletLogFragment target;

  @UiThread
  public WalletLogFragment_ViewBinding(final WalletLogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so every layout
    // a subclass uses must contain all three ids.
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycle = null;
    target.rlNull = null;
    target.srlRecycle = null;
  }
}
