/*
 * Connects AboutActivity to its inflated layout through ButterKnife's Unbinder contract. The
 * constructor looks up seven required TextViews by id and assigns them into the activity's
 * package-visible fields. It also puts a debounced click listener on the back view that forwards
 * to onViewClicked. unbind undoes all of this exactly once: it nulls the fields and detaches the
 * listener, and a second call throws.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View viewLlBack;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // The window's decor view is the root, so every id in the activity's content can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, with the quoted field name in the message, if the id is missing from
        // the layout or the view has a different type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEm = Utils.findRequiredViewAsType(source, R.id.tv_em, "field 'tvEm'", TextView.class);
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        // The back view is kept so unbind can remove its listener later.
        viewLlBack = view;
        // The debouncing listener ignores further clicks until the main thread has run again after
        // one is handled. A fast double tap on back therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // target also serves as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.tvCompany = null;
        target.tvPhone = null;
        target.tvEm = null;
        target.tvWeixin = null;
        target.tvWeb = null;
        target.tvAddress = null;

        // Detaching the listener drops its reference to the activity held through the anonymous
        // class.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
