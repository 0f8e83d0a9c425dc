/*
 * Connects the views of a WebViewTActivity layout to the activity's fields and routes clicks on
 * four of them to its onViewClicked method, then undoes both in unbind. The constructor looks up
 * each view by id under a root view and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so unbind can still detach the listener after the activity's
 * fields are cleared. The binding must be built on the UI thread once the layout is in place, and
 * unbind may run only once.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebViewTActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private WebViewTActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views to remove their
     * click listeners.
     */
    private View ivLoadFailImageView;
    private View tvTipView;
    private View layoutShowNoNetworkView;
    private View llBackView;

    @UiThread
    public WebViewTActivity_ViewBinding(WebViewTActivity target) {
        // Uses the window's decor view as the search root, so the ids can sit anywhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewTActivity_ViewBinding(final WebViewTActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.srlWeb = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srlWeb'", SmartRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
        // A required lookup throws an exception naming the field and method when the id is missing
        // or the view has another type, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.ivLoadFailImage, "field 'ivLoadFailImage' and method 'onViewClicked'");
        target.ivLoadFailImage = Utils.castView(view, R.id.ivLoadFailImage, "field 'ivLoadFailImage'", ImageView.class);
        ivLoadFailImageView = view;
        // Every click target forwards to the same onViewClicked, so the activity must tell the
        // views apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
        target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
        tvTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView' and method 'onViewClicked'");
        target.layoutShowNoNetworkView = Utils.castView(view, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView'", LinearLayout.class);
        layoutShowNoNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back layout gets only a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewTActivity target = this.target;
        // A second unbind call fails here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.srlWeb = null;
        target.mWebView = null;
        target.ivLoadFailImage = null;
        target.tvTip = null;
        target.layoutShowNoNetworkView = null;

        ivLoadFailImageView.setOnClickListener(null);
        ivLoadFailImageView = null;
        tvTipView.setOnClickListener(null);
        tvTipView = null;
        layoutShowNoNetworkView.setOnClickListener(null);
        layoutShowNoNetworkView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
