/*
 * Connects the three views of MyInfoItemFragment to their layout ids and releases them again. The
 * constructor looks up each id in source and assigns the view to the matching field. unbind sets
 * them to null, after which the fragment's rlNull checks skip the empty-state handling.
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

public class MyInfoItemFragment_ViewBinding implements Unbinder {
    private MyInfoItemFragment target;

    @UiThread
    public MyInfoItemFragment_ViewBinding(MyInfoItemFragment target, View source) {
        this.target = target;

        target.srlRegistration = Utils.findRequiredViewAsType(source, R.id.srl_registration, "field 'srlRegistration'", SmartRefreshLayout.class);
        target.rvRegistration = Utils.findRequiredViewAsType(source, R.id.rv_registration, "field 'rvRegistration'", RecyclerView.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoItemFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRegistration = null;
        target.rvRegistration = null;
        target.rlNull = null;
    }
}
