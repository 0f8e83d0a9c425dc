/*
 * Shows an agreement page whose markup is fetched from a server instead of loaded from an address.
 * initView sets the title and calls getAgrenment, which posts the "type" extra as JSON. On a "0"
 * result the returned content is reduced to text, wrapped in a fixed HTML template, stored in
 * content and rendered in the WebView; any other result, or a failed request, is shown as a toast.
 * Pull-to-refresh and a tap on the no-network layout both render that stored markup again through
 * setUrl, which posts to a Handler. RedChatWebViewClient keeps links in the same view, drives the
 * progress HUD and the error layout, and cancels loads that fail the certificate check. onDestroy
 * clears pending posts before it destroys the WebView.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.utils.ViewUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.AgrenmentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

@Route(path = "/main/webview2")
public class WebViewTActivity extends BaseActivity implements OnRefreshLoadmoreListener {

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
    @Autowired
    String title;

    /**
     * Sent as the type of the agreement request; comes from the "type" intent extra.
     */
    @Autowired
     String type;

    private SVProgressHUD svProgressHUD;

    public static WebViewTActivity instance;
    private OnClickListenerImpl listenerImpl = new OnClickListenerImpl();
    private Handler handler = new Handler();
    /**
     * Full HTML page built from the last successful response. It is null until then, so a refresh
     * or retry before the response arrives passes null to setUrl.
     */
    private String content;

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
        srlWeb.setEnableLoadmore(false);
        titleText.setText(title);
        // The WebView gets no client or settings until this request succeeds, because all of that
        // setup sits in its success callback.
        getAgrenment();
    }
    /**
     * Callers pass the page markup held in content, not an address, and loadData renders it as
     * HTML. The load runs on a later pass of the handler's looper.
     */
    protected void setUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadData(url,"text/html","UTF-8");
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
        // Refresh renders the stored markup again without asking the server, then ends the
        // indicator at once.
        setUrl(content);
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
     * Builds a one-shot client, posts the type wrapped in UidJsonBean as a JSON body, and parses
     * the reply as AgrenmentBean.
     */
    private void getAgrenment() {
        UidJsonBean uidJsonBean =new UidJsonBean();
        uidJsonBean.setType(type);
        new HttpClient.Builder<AgrenmentBean>()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/agreement")
                .bodyType(DataType.JSON_OBJECT, AgrenmentBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<AgrenmentBean>() {
                    @Override
                    public void onSuccess(AgrenmentBean result) {
                        // A result of "0" marks success; any other value shows the server's result
                        // note and loads nothing.
                        if ("0".equals(result.getResult())) {
                            String htmlStr = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // fromHtml parses the markup into styled text and toString keeps
                                // only its characters. For example, "<b>Terms</b>" becomes
                                // "Terms", which getHtmlData then wraps in the template. The flags
                                // overload exists only from API 24, hence the version branch.
                                htmlStr = Html.fromHtml(result.getContent(), Html.FROM_HTML_MODE_COMPACT).toString();
                            } else {
                                htmlStr = Html.fromHtml(result.getContent()).toString();
                            }
                            String text = getHtmlData(htmlStr);
                            content = "" + text;
                            if (null != content && null != mWebView) {
                                mWebView.setHorizontalScrollBarEnabled(false);
                                mWebView.setVerticalScrollBarEnabled(false);
                                mWebView.getSettings().setJavaScriptEnabled(true);
                                mWebView.getSettings().setDomStorageEnabled(true);
                                mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                mWebView.getSettings().setSupportMultipleWindows(true);
                                mWebView.setWebViewClient(new WebViewClient());
                                mWebView.setWebChromeClient(new WebChromeClient());
                                mWebView.setWebViewClient(new RedChatWebViewClient());
                                mWebView.getSettings().setDefaultTextEncodingName("utf-8");
                                // A null base URL means relative links in the markup have no real
                                // page to resolve against.
                                mWebView.loadDataWithBaseURL(null,content, "text/html" , "utf-8",  null);
                                mWebView.getSettings().setDisplayZoomControls(false);//去掉缩放按钮
                                layoutShowNoNetworkView.setOnClickListener(listenerImpl);
                                WebSettings webSettings = mWebView.getSettings();
                                webSettings.setMediaPlaybackRequiresUserGesture(false);
                                webSettings.setAllowFileAccessFromFileURLs(false);
                                webSettings.setAllowUniversalAccessFromFileURLs(false);
                                // Cached resources are used whenever present, even if expired, and
                                // the network only when nothing is cached.
                                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                webSettings.setBlockNetworkImage(false);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                                }
                            }
                        }else {
                            ToastUtils.showShortToast(result.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failed request only shows its message; content keeps its previous
                        // value.
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }
    // 将html的样式文字放到模板html里面
    private String getHtmlData(String bodyHTML) {
        // The viewport tag fits the page to the device width and turns off user zoom, and the CSS
        // caps images at the body width and removes default spacing. For example,
        // getHtmlData("Terms") returns head + "Terms" + "</body></html>".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>body{width:100%; min-height:100px; max-height:auto;}" +
                "img{max-width: 100%; width:auto; height:auto;}" +
                "*{padding:0;margin:0;}" +
                "</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
    /**
     * Keeps link navigation in this WebView and ties page events to the HUD and the no-network
     * layout.
     */
    private class RedChatWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {

            webView.loadUrl(s);
            // The link is loaded in this view, and returning true stops the system from handing it
            // elsewhere.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(WebViewTActivity.this);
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
            // Shows the retry layout. A tap on it hides the layout and renders content again
            // without a new server request.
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
            // A reference comparison is enough because only this layout gets this listener, inside
            // the success callback.
            if (v == layoutShowNoNetworkView) {
                hideNetWorkNoConnected();
                setUrl(content);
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
