/*
 * Shows one web page in a pull-to-refresh screen, using the title and address passed in as route
 * extras. initView configures the WebView and loads url only when url is non-null. Pull-to-refresh
 * and a tap on the no-network layout both reload that address through setUrl, which posts the load
 * to a Handler. RedChatWebViewClient keeps every link inside the same WebView, dismisses the
 * progress HUD when a page finishes or fails, shows the no-network layout on errors and cancels
 * loads that fail the certificate check. onDestroy drops pending posts before it tears the WebView
 * down.
 */
package com.gallelix.lxkj.main.ui.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.utils.ViewUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

@Route(path = "/main/webview")
public class WebViewActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.srl_web)
    SmartRefreshLayout srlWeb;

    @BindView(R2.id.mWebView)
    WebView mWebView;
    @BindView(R2.id.ivLoadFailImage)
    ImageView ivLoadFailImage;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.layout_show_no_network_view)
    LinearLayout layoutShowNoNetworkView;
    /**
     * Filled from the "title" intent extra by the companion injector class.
     */
    @Autowired
    String title;

    /**
     * Address to load. When the "url" extra is absent this stays null, and initView leaves the
     * WebView unconfigured and empty.
     */
    @Autowired
    String url;

    /**
     * Created lazily by the first onPageStarted and reused for later pages; dismissed when a page
     * finishes or fails.
     */
    private SVProgressHUD svProgressHUD;

    /**
     * Points to the most recently created instance of this activity; assigned in onCreate.
     */
    public static WebViewActivity instance;
    private OnClickListenerImpl listenerImpl = new OnClickListenerImpl();
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance =this;

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        srlWeb.setOnRefreshLoadmoreListener(this);
        // Only pull-down refresh is used; onLoadmore still finishes at once if the layout calls
        // it.
        srlWeb.setEnableLoadmore(false);
        titleText.setText(title);
        // Without an address, none of the WebView setup below runs, including the click handler on
        // the error layout.
        if (null != url) {
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setSupportMultipleWindows(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.setWebViewClient(new RedChatWebViewClient());
            mWebView.loadUrl(url);
            // Replaces the listener that the view binding put on this layout, so a tap hides the
            // layout and reloads instead of reaching onViewClicked.
            layoutShowNoNetworkView.setOnClickListener(listenerImpl);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
    }
    /**
     * The load runs on a later pass of the handler's looper rather than inline. onDestroy clears
     * these posts because the runnable reads mWebView, which onDestroy sets to null.
     */
    protected void setUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    private void hideNetWorkNoConnected() {
        if (layoutShowNoNetworkView != null) {
            layoutShowNoNetworkView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is finished as soon as the reload is queued, not when the page
        // finishes loading.
        setUrl(url);
        refreshLayout.finishRefresh();
    }

    @OnClick({R2.id.ll_back, R2.id.ivLoadFailImage, R2.id.tvTip, R2.id.layout_show_no_network_view})
    public void onViewClicked(View view) {
        // Only the back row does anything; taps on the other three bound ids are ignored here.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * Keeps link navigation in this WebView and ties page events to the HUD and the no-network
     * layout.
     */
    private class RedChatWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {

            webView.loadUrl(s);
            // Returning true after loading the link itself keeps navigation inside this view
            // instead of handing it to another app.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(WebViewActivity.this);
            }

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);

            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Uses the older callback form with an integer code. Any reported failure shows the
            // retry layout, which OnClickListenerImpl hides again before reloading.
            layoutShowNoNetworkView.setVisibility(View.VISIBLE);

            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load whenever the certificate check fails, whatever the kind
            // of error.
            handler.cancel();
        }

    }

    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A reference comparison is enough because initView attaches this listener only to
            // that one layout.
            if (v == layoutShowNoNetworkView) {
                hideNetWorkNoConnected();
                setUrl(url);
            }

        }
    }
    @Override
    protected void onDestroy() {
        // Pending setUrl runnables are removed first, so none of them runs against the WebView
        // after it is destroyed and nulled below.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ViewUtils.get().gcViews(getWindow().getDecorView());
        if (mWebView != null) {
            // The WebView is detached from its parent before destroy, because destroy is meant for
            // a WebView that is no longer in the view tree.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
