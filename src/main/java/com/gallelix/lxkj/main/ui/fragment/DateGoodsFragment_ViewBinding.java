/*
 * Binds DateGoodsFragment's views from its root view and hooks the three period tabs to
 * onViewClicked, matching the ids in the fragment's @OnClick, then undoes all of it in unbind. The
 * tab views are held in private fields as well as in the fragment's fields, because unbind nulls
 * the fragment's fields before it removes the listeners from these copies.
 */
package com.gallelix.lxkj.main.ui.fragment;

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

public class DateGoodsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call throws.
     */
    private DateGoodsFragment target;

    private View tvYesterdayView;
    private View tvWeekView;
    private View tvMontyView;

    @UiThread
    public DateGoodsFragment_ViewBinding(DateGoodsFragment target, View source) {
        this.target = target;

        View view;
        target.tvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'tvTimeUpdate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
        target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        tvYesterdayView = view;
        // ButterKnife's debouncing listener filters rapid repeated taps before the fragment's
        // handler runs, and that handler tells the three tabs apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
        tvWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_monty, "field 'tvMonty' and method 'onViewClicked'");
        target.tvMonty = Utils.castView(view, R.id.tv_monty, "field 'tvMonty'", TextView.class);
        tvMontyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three are fields only; taps on them are not handled here.
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
        target.srlDate = Utils.findRequiredViewAsType(source, R.id.srl_date, "field 'srlDate'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DateGoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimeUpdate = null;
        target.tvYesterday = null;
        target.tvWeek = null;
        target.tvMonty = null;
        target.rvDate = null;
        target.rlNull = null;
        target.srlDate = null;

        // Detaching the listeners drops their references to the fragment, so the released views no
        // longer call into it.
        tvYesterdayView.setOnClickListener(null);
        tvYesterdayView = null;
        tvWeekView.setOnClickListener(null);
        tvWeekView = null;
        tvMontyView.setOnClickListener(null);
        tvMontyView = null;
    }
}
