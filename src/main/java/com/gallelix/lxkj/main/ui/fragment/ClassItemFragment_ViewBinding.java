/*
 * Fills ClassItemFragment's grid, empty-state and refresh-layout fields from its root view and
 * sets them back to null in unbind; there are no listeners to detach.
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

public class ClassItemFragment_ViewBinding implements Unbinder {
    private ClassItemFragment target;

    /**
     * Must run on the UI thread, and a missing or wrongly typed view stops binding with an
     * exception.
     */
    @UiThread
    public ClassItemFragment_ViewBinding(ClassItemFragment target, View source) {
        this.target = target;

        target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
        target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call hit the exception above.
        this.target = null;

        target.rvRecycle = null;
        target.rlNull = null;
        target.srlRecycle = null;
    }
}
