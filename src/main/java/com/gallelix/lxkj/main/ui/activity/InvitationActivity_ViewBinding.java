/*
 * Connects the title, tab strip and pager views of InvitationActivity to its fields and sends
 * back-button clicks to its onViewClicked(View). The back view is kept so unbind can detach that
 * listener. The one-argument constructor searches from the window's decor view. unbind nulls the
 * activity's fields and throws if it is called again.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallelix.lxkj.main.R;

public class InvitationActivity_ViewBinding implements Unbinder {
    private InvitationActivity target;

    /**
     * The only reference to ll_back, which has no activity field, kept so unbind can clear its
     * listener.
     */
    private View viewLlBack;

    @UiThread
    public InvitationActivity_ViewBinding(InvitationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.stlInvitation = Utils.findRequiredViewAsType(source, R.id.stl_invitation, "field 'stlInvitation'", SlidingTabLayout.class);
        target.vpInvitation = Utils.findRequiredViewAsType(source, R.id.vp_invitation, "field 'vpInvitation'", ViewPager.class);
        // A failed lookup throws, and the message names the handler because no field is tied to
        // this id.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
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
        InvitationActivity target = this.target;
        // A null target means unbind has already run, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.stlInvitation = null;
        target.vpInvitation = null;

        // Clearing the listener drops the listener's hold on the activity through target.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
