/*
 * Connects the title, the tip and twenty figure views of LevelActivity to its fields and sends
 * ll_back clicks to its no-argument onViewClicked(). Lookups start at the given source view, or at
 * the window's decor view with the one-argument constructor. A missing id or a wrong type throws
 * during binding, before the activity can use the field. unbind nulls each field and detaches the
 * back listener, and it can run only once.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;

public class LevelActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the flag that the bindings are
     * live.
     */
    private LevelActivity target;

    /**
     * Kept only so unbind can clear the listener on ll_back, which has no activity field.
     */
    private View viewLlBack;

    @UiThread
    public LevelActivity_ViewBinding(LevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LevelActivity_ViewBinding(final LevelActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // The twenty lookups follow the prefix and suffix pattern. Adding a cell needs a field on
        // LevelActivity, a lookup here and a matching null in unbind, or the new field keeps its
        // view after unbind.
        target.tvXse1 = Utils.findRequiredViewAsType(source, R.id.tv_xse1, "field 'tvXse1'", TextView.class);
        target.tvXse7 = Utils.findRequiredViewAsType(source, R.id.tv_xse7, "field 'tvXse7'", TextView.class);
        target.tvXse15 = Utils.findRequiredViewAsType(source, R.id.tv_xse15, "field 'tvXse15'", TextView.class);
        target.tvXse30 = Utils.findRequiredViewAsType(source, R.id.tv_xse30, "field 'tvXse30'", TextView.class);
        target.tvLxk1 = Utils.findRequiredViewAsType(source, R.id.tv_lxk1, "field 'tvLxk1'", TextView.class);
        target.tvLxk7 = Utils.findRequiredViewAsType(source, R.id.tv_lxk7, "field 'tvLxk7'", TextView.class);
        target.tvLxk15 = Utils.findRequiredViewAsType(source, R.id.tv_lxk15, "field 'tvLxk15'", TextView.class);
        target.tvLxk30 = Utils.findRequiredViewAsType(source, R.id.tv_lxk30, "field 'tvLxk30'", TextView.class);
        target.tvLxdr1 = Utils.findRequiredViewAsType(source, R.id.tv_lxdr1, "field 'tvLxdr1'", TextView.class);
        target.tvLxdr7 = Utils.findRequiredViewAsType(source, R.id.tv_lxdr7, "field 'tvLxdr7'", TextView.class);
        target.tvLxdr15 = Utils.findRequiredViewAsType(source, R.id.tv_lxdr15, "field 'tvLxdr15'", TextView.class);
        target.tvLxdr30 = Utils.findRequiredViewAsType(source, R.id.tv_lxdr30, "field 'tvLxdr30'", TextView.class);
        target.tvTs1 = Utils.findRequiredViewAsType(source, R.id.tv_ts1, "field 'tvTs1'", TextView.class);
        target.tvTs7 = Utils.findRequiredViewAsType(source, R.id.tv_ts7, "field 'tvTs7'", TextView.class);
        target.tvTs15 = Utils.findRequiredViewAsType(source, R.id.tv_ts15, "field 'tvTs15'", TextView.class);
        target.tvTs30 = Utils.findRequiredViewAsType(source, R.id.tv_ts30, "field 'tvTs30'", TextView.class);
        target.tvHj1 = Utils.findRequiredViewAsType(source, R.id.tv_hj1, "field 'tvHj1'", TextView.class);
        target.tvHj7 = Utils.findRequiredViewAsType(source, R.id.tv_hj7, "field 'tvHj7'", TextView.class);
        target.tvHj15 = Utils.findRequiredViewAsType(source, R.id.tv_hj15, "field 'tvHj15'", TextView.class);
        target.tvHj30 = Utils.findRequiredViewAsType(source, R.id.tv_hj30, "field 'tvHj30'", TextView.class);
        // tv_tip is bound like the other views; LevelActivity fills it from an HTML string.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // ll_back is bound only for its click, so the error message names the handler instead of a
        // field.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed because the handler takes no argument; any view
                // routed here closes the screen the same way.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelActivity target = this.target;
        // A second call fails here rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the guard above trips on every later call.
        this.target = null;

        target.titleText = null;
        target.tvXse1 = null;
        target.tvXse7 = null;
        target.tvXse15 = null;
        target.tvXse30 = null;
        target.tvLxk1 = null;
        target.tvLxk7 = null;
        target.tvLxk15 = null;
        target.tvLxk30 = null;
        target.tvLxdr1 = null;
        target.tvLxdr7 = null;
        target.tvLxdr15 = null;
        target.tvLxdr30 = null;
        target.tvTs1 = null;
        target.tvTs7 = null;
        target.tvTs15 = null;
        target.tvTs30 = null;
        target.tvHj1 = null;
        target.tvHj7 = null;
        target.tvHj15 = null;
        target.tvHj30 = null;
        target.tvTip = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // held through target, so the view no longer keeps the activity reachable.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
