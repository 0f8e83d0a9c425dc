/*
 * Connects BalanceDetailsActivity to its layout for ButterKnife. The constructor assigns five
 * required views by id: the title, the balance text, the RecyclerView, the empty-state
 * RelativeLayout and the SmartRefreshLayout. It also puts a debounced click listener on the back
 * view that forwards to onViewClicked. unbind clears those fields and the listener once, and
 * throws on a repeat call.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceDetailsActivity_ViewBinding implements Unbinder {
    private BalanceDetailsActivity target;

    private View viewLlBack;

    @UiThread
    public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target) {
        // The decor view is the lookup root, so ids anywhere in the activity's content resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceDetailsActivity_ViewBinding(final BalanceDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
        // The type check matters here: the id must be a SmartRefreshLayout, or the lookup throws
        // before initView can attach the refresh listener.
        target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        // The back view is kept for unbind, because it has no field on the activity.
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Clicks reach onViewClicked only after the debounce check, so one tap finishes
                // one activity.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceDetailsActivity target = this.target;
        // A null target marks a cleared binding, and clearing twice throws rather than touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.tvBalance = null;
        target.rvRecycle = null;
        target.rlNull = null;
        target.srlRecycle = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // captured.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
