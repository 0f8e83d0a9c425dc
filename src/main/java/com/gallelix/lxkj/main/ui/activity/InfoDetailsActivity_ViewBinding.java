/*
 * Connects the views of an info-details screen to fields of an InfoDetailsActivity and sends
 * clicks on seven views to that activity's one onViewClicked(View) handler. The two-argument
 * constructor looks up each view by id under a source view and stores it in the matching activity
 * field. The one-argument form uses the window's decor view as that source. Each clickable view is
 * also held in a private field so unbind can detach its listener later. unbind can run only once;
 * after it, the activity's view fields are null.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class InfoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared in unbind, and a null
     * value marks bindings that are already released.
     */
    private InfoDetailsActivity target;

    /**
     * Views that carry a click listener, held only so unbind can remove each listener. tvCall and
     * tvClaim are also stored on the target; the other five exist only here.
     */
    private View viewLlShare;
    private View viewTvCall;
    private View viewLlBack;
    private View viewTvClaim;
    private View viewTvComment;
    private View viewLlLike;
    private View viewLlCollect;

    @UiThread
    public InfoDetailsActivity_ViewBinding(InfoDetailsActivity target) {
        // The activity's decor view is the root of the lookup, so an id anywhere in the window's
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error message.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // tv_call is both a field and clickable, so the view is found once, cast separately for
        // the field, and kept in viewTvCall for unbind.
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        viewTvCall = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the previous one
        // has been handled, so rapid taps reach onViewClicked once. Every listener here passes the
        // clicked view, so the one handler must branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_claim, "field 'tvClaim' and method 'onViewClicked'");
        target.tvClaim = Utils.castView(view, R.id.tv_claim, "field 'tvClaim'", TextView.class);
        viewTvClaim = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        // ll_back and the views after it are bound only for their click, with no field on the
        // activity, so the private field is their only reference here.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
        viewLlLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        viewLlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoDetailsActivity target = this.target;
        // A second unbind call fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above trips on any repeated call
        // even if the rest of unbind throws.
        this.target = null;

        target.titleText = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvCall = null;
        target.tvClaim = null;
        target.tvTitle = null;
        target.tvBrowse = null;
        target.tvDate = null;
        target.tvContent = null;
        target.ivLike = null;
        target.ivCollect = null;
        target.tvLike = null;
        target.tvCollect = null;
        target.tvShare = null;
        target.rvImage = null;

        // Removing each listener drops the reference to the activity that the anonymous listener
        // holds through target, so the view no longer keeps the activity reachable.
        viewTvCall.setOnClickListener(null);
        viewTvCall = null;
        viewTvClaim.setOnClickListener(null);
        viewTvClaim = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewLlLike.setOnClickListener(null);
        viewLlLike = null;
        viewLlCollect.setOnClickListener(null);
        viewLlCollect = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
    }
}
