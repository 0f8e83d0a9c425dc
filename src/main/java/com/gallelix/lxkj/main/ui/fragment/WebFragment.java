/*
 * Hosts a WebView that loads the url given to getInstance once the view is built, with JavaScript,
 * DOM storage and popup windows enabled. RedChatWebViewClient keeps each navigation inside the
 * same WebView and shows a progress HUD while a page loads, hiding it on finish or error. setUrl
 * posts later loads through a Handler, and onDestroyView drops pending posts, then detaches and
 * destroys the WebView. The most recently created instance is kept in the static instance field.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.utils.ViewUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;

public class WebFragment extends BaseLazyFragment {
    /**
     * Set in onCreate to the most recently created fragment and not cleared anywhere in this
     * class.
     */
    public static WebFragment instance;
    public String url = "";
    /**
     * Bound to the looper of the thread that creates the fragment; setUrl posts through it.
     */
    private Handler handler = new Handler();

    @BindView(R2.id.mWebView)
    WebView mWebView;
    private SVProgressHUD svProgressHUD;

    public static WebFragment getInstance(String url) {
        WebFragment frag = new WebFragment();
        frag.url = url;
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_webview;
    }

    @Override
    protected void initView() {
        // A null url skips all WebView setup and the initial load.
        if (this.url == null) return;
        //加载URL
        mWebView.setHorizontalScrollBarEnabled(false);//滚动条是否水平显示
        mWebView.setVerticalScrollBarEnabled(false);//滚动条是否垂直显示
        mWebView.getSettings().setJavaScriptEnabled(true);// 支持JavaScript
       mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        // The plain WebViewClient is replaced two lines below, so RedChatWebViewClient is the one
        // in effect.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new RedChatWebViewClient());

        // The settings below are applied after loadUrl has already been called.
        mWebView.loadUrl(this.url);
        WebSettings settings = mWebView.getSettings();
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs may not read other files or cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources such as
            // images.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * mWebView is read when the posted runnable runs, and onDestroyView removes pending posts
     * before it nulls the field.
     */
    protected void setUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    @OnClick({R2.id.ivLoadFailImage, R2.id.tvTip, R2.id.layout_show_no_network_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLoadFailImage || id == R.id.tvTip || id == R.id.layout_show_no_network_view) {

        }
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Drops pending setUrl loads before mWebView is nulled below.
            handler.removeCallbacksAndMessages(null);
        }
        ViewUtils.get().gcViews(getActivity().getWindow().getDecorView());

        if (mWebView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed.
            ViewParent parent = mWebView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(mWebView);

            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private class RedChatWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Each navigation is loaded into this same WebView, and returning true tells the
            // system not to handle the url itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The HUD is created on the first page start and reused for later pages.
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(getActivity());
            }
            svProgressHUD.showWithStatus("");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only the older error callback is overridden here; it just hides the HUD.
            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any TLS certificate error cancels the load rather than proceeding.
            sslErrorHandler.cancel();
        }
    }
}
