/*
 * Shows one agreement page in a WebView, chosen by the "id" intent extra, with a back button,
 * pull-to-refresh and a no-network panel. initView builds the page URL from the id, sets the
 * title, configures the WebView and starts the first load. Later reloads go through setUrl, which
 * posts to the handler. The inner WebViewClient keeps navigation inside the view and shows the
 * no-network panel on load errors; tapping that panel hides it and reloads. onDestroy drops
 * pending posts before it tears the WebView down.
 */
package com.gallelix.lxkj.login.ui;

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

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.utils.ViewUtils;
import com.gallelix.lxkj.login.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 协议 webview
 */
public class AgreementWebViewActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    /**
     * Static reference to the most recently created instance, set in onCreate and not cleared in
     * this class.
     */
    public static AgreementWebViewActivity instance;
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
     * The constructor sets agreementId to "1" and url to empty; initView replaces both from the
     * intent.
     */
    private String agreementId, url;
    private SVProgressHUD svProgressHUD;
    private OnClickListenerImpl listenerImpl;

    /**
     * Created in the constructor with no Looper argument, so it posts to the thread that built the
     * activity, which is the main thread.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    public AgreementWebViewActivity() {
        super();
        agreementId = "1";
        url = "";
        listenerImpl = new OnClickListenerImpl();

        handler = new Handler();
    }

    @Override
    protected int getLayoutId() {
        return com.gallelix.lxkj.login.R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        // If the extra is missing this is null, so the URL ends in "null" and the privacy-policy
        // title is shown.
        agreementId = getIntent().getStringExtra("id");
        url = "https://203.0.113.10/jeeplus-vue/api/agreement/detail?id=" + agreementId;


        srlWeb.setOnRefreshLoadmoreListener(this);
        srlWeb.setEnableLoadmore(false);

        // Only id "2" selects the user-agreement title; "1", null or any other value falls through
        // to the privacy-policy title.
        if ("2".equals(agreementId)) {
            titleText.setText("用户协议");
        } else {
            titleText.setText("隐私政策");
        }

        srlWeb.setOnRefreshLoadmoreListener(this);
        srlWeb.setEnableLoadmore(false);

        if (url != null) {
            // 去掉滚动条
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setSupportMultipleWindows(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient());

            // This client handles navigation, errors and SSL failures, and it is set before
            // loadUrl so the first load already goes through it.
            mWebView.setWebViewClient(new RedChatWebViewClient());
            mWebView.loadUrl(url);

            // Tapping the no-network panel runs OnClickListenerImpl, which hides the panel and
            // reloads the same URL.
            layoutShowNoNetworkView.setOnClickListener(listenerImpl);

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setBlockNetworkImage(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets an HTTPS page load HTTP sub-resources; the setter exists only from API 21,
                // hence the version check.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
    }

    /**
     * 加载url
     */
    protected void setUrl(String url) {

        // Posting defers the load to the handler's looper, so the WebView is touched only on that
        // thread; onDestroy removes any post still queued.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    /**
     * 隐藏无网络连接状态
     */
    private void hideNetWorkNoConnected() {
        if (layoutShowNoNetworkView != null) {
            layoutShowNoNetworkView.setVisibility(View.GONE);
        }
    }

    /**
     * WebViewClient
     */
    private class RedChatWebViewClient extends WebViewClient {
        /**
         * Loading the URL here and returning true keeps every followed link inside this WebView
         * instead of handing it to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(AgreementWebViewActivity.this);
            }

        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Shows the retry panel, which stays visible until tapped because onPageFinished does
            // not hide it.
            layoutShowNoNetworkView.setVisibility(View.VISIBLE);
            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时不继续访问
            handler.cancel();
        }
    }

    private class OnClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (layoutShowNoNetworkView == v) {
                hideNetWorkNoConnected();
                setUrl(url);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reload is only posted, and the refresh indicator closes at once without waiting for
        // the page to finish.
        setUrl(url);
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        // Pending setUrl posts are removed first; otherwise one could run after mWebView is set to
        // null below.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        //以下为手动释放view
        ViewUtils.get().gcViews(getWindow().getDecorView());
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            // The WebView is detached from its parent before it is stopped, cleared and destroyed,
            // and the field is then nulled so later code sees no view.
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

    @OnClick({R2.id.ll_back, R2.id.ivLoadFailImage, R2.id.tvTip, R2.id.layout_show_no_network_view})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Only the back view is acted on; clicks on the fail image, the tip and the no-network
        // panel reach this method but do nothing here.
        if (viewId == com.gallelix.lxkj.login.R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }
}
