/*
 * Fills GoodsItem3Fragment's three view fields from its inflated layout and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type. unbind drops the
 * target first, so a second call throws.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsItem3Fragment_ViewBinding implements Unbinder {
  private GoodsItem3Fragment target;

  @UiThread
  public GoodsItem3Fragment_ViewBinding(GoodsItem3Fragment target, View source) {
    this.target = target;

    // The quoted field name is the label ButterKnife uses if this required view cannot be found or
    // cast.
    target.srlRegistration = Utils.findRequiredViewAsType(source, R.id.srl_registration, "field 'srlRegistration'", SmartRefreshLayout.class);
    target.rvRegistration = Utils.findRequiredViewAsType(source, R.id.rv_registration, "field 'rvRegistration'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItem3Fragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRegistration = null;
    target.rvRegistration = null;
    target.rlNull = null;
  }
}
