/*
 * Screen for the second publishing step: it loads a base publishing price and a list of optional
 * top-placement prices, lets the user enter the text and turn on a paid placement, then posts the
 * project and opens a payment dialog when the server asks for payment. Startup chains two price
 * requests, getPrice then getTop, and both write shared string fields that setPrice combines into
 * the button label and the total allPrice. The publish bean comes in through the intent and is
 * filled in at release time. Payment results arrive through the PayResultListener registered in
 * initView and removed in onDestroy.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.AliPayData2;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.DoubleTool;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.PayDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.ReleaseBean;
import com.gallelix.lxkj.main.entity.ReleaseProjectJsonBean;
import com.gallelix.lxkj.main.entity.TopPriceBean;
import com.gallelix.lxkj.main.utils.Utils;
import com.gallelix.lxkj.myapplication.data.WeChatData;
import com.gallelix.lxkj.myapplication.payUtils.PayListenerUtils;
import com.gallelix.lxkj.myapplication.payUtils.PayResultListener;
import com.gallelix.lxkj.myapplication.payUtils.PayUtils;

import java.util.ArrayList;
import java.util.List;

public class Release2Activity extends BaseActivity implements PayResultListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.toggleTip)
    ToggleButton toggleTip;
    @BindView(R2.id.ll_tip)
    LinearLayout llTip;
    @BindView(R2.id.btn_release)
    Button btnRelease;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    /**
     * "1" when the top-placement toggle is on, "0" otherwise; setPrice and release both branch on
     * this exact string.
     */
    private String isTip = "0";
    /**
     * Price of the chosen top-placement option as a decimal string; setPrice parses it with
     * Double.parseDouble, so it must stay numeric.
     */
    private String topPrice = "0.00";
    /**
     * Id of the chosen top-placement option, sent as priceId only when isTip is "1".
     */
    private String priceId = "";
    /**
     * Base publishing price taken from the type "20" price list; setPrice also parses it as a
     * double.
     */
    private String releasePrice = "0.00";
    /**
     * Top-placement options from the type "10" list; the popup opened from ll_time shows them, and
     * the list is cleared before each refill.
     */
    private List<TopPriceBean.DataBean> topList = new ArrayList<>();
    /**
     * Publish request body; initView replaces it with the intent's "bean" extra, which release()
     * then fills with the text and priceId.
     */
    private ReleaseProjectJsonBean uidJsonBean = new ReleaseProjectJsonBean();
    private PayDialog payDialog;
    /**
     * Payment method chosen in the dialog: "1" selects Alipay and "2" selects WeChat Pay.
     */
    private String type = "";
    /**
     * Total amount passed to the payment dialog; setPrice keeps it in step with the button label.
     */
    private  String allPrice = "0.00";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release2;
    }

    @Override
    protected void initView() {
        titleText.setText("编辑正文");
        // release() writes into this object, so the starting intent must carry a "bean" extra of
        // this type.
        uidJsonBean = (ReleaseProjectJsonBean) getIntent().getSerializableExtra("bean");
        // Registers for payment results; onDestroy removes the listener again, so it lives only as
        // long as this screen.
        PayListenerUtils.getInstance(this).addListener(this);
        toggleTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleTip.setBackgroundResource(isChecked ? R.drawable.iv_set_on : R.drawable.iv_set_off);
                toggleTip.setChecked(isChecked);
                // Turning the tip on shows the placement picker and adds topPrice to the total;
                // turning it off hides the picker and charges only the base price.
                if (isChecked) {
                    isTip = "1";
                    setPrice();
                    llTip.setVisibility(View.VISIBLE);
                } else {
                    isTip = "0";
                    llTip.setVisibility(View.GONE);
                    setPrice();
                }
            }
        });
        // Starts the price chain; getTop runs only after this request succeeds.
        getPrice();
    }

    /**
     * Rebuilds the button label and allPrice from the current prices. With releasePrice "10.00"
     * and topPrice "5.00", the tip off gives "提交发布 ￥10.00" and a total of "10.00"; the tip on
     * gives "提交发布 ￥10.00+5.00" and a total built from DoubleTool.add of 10.0 and 5.0.
     */
    private void setPrice(){
        if (isTip.equals("0")){
            btnRelease.setText("提交发布 ￥" + releasePrice);
            allPrice = releasePrice;
        }else {
            btnRelease.setText("提交发布 ￥" + releasePrice + "+" + topPrice);
            allPrice = "" + DoubleTool.add(Double.parseDouble(releasePrice), Double.parseDouble(topPrice));
        }
    }

    /**
     * Single click handler for the back button, the placement-duration picker and the publish
     * button; the view binding class routes all three ids here.
     */
    @OnClick({R2.id.ll_back, R2.id.ll_time, R2.id.btn_release})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.ll_time) {
            // Shows the placement options anchored on tvTime; a pick replaces the option that
            // getTop preselected.
            Utils.showPopupWindow(mContext, tvTime, topList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the picked option, copies its price and id into shared state,
                    // refreshes both labels and the total, then closes the popup kept as tvTime's
                    // tag.
                    Object obj = parent.getItemAtPosition(position);
                    TopPriceBean.DataBean bean = (TopPriceBean.DataBean) obj;
                    topPrice = bean.getPrice();
                    priceId = bean.getId();
                    tvTime.setText(bean.toString());
                    tvPrice.setText("￥" + bean.getPrice());
                    setPrice();
                    ((PopupWindow) tvTime.getTag()).dismiss();
                }
            }, null);
        } else if (id == R.id.btn_release) {
            release();
        }
    }

    /**
     * Fetches the top-placement price list (type "10") for the current user. On a "0" result it
     * replaces topList and preselects the first option, updating the labels and the total. An
     * empty list leaves the previous price and id unchanged. Any other result shows the server
     * note.
     */
    private void getTop() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setType("10");
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/price/list")
                .bodyType(DataType.JSON_OBJECT,TopPriceBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build();

        httpClient.postJson(new OnResultListener<TopPriceBean>() {
            @Override
            public void onSuccess(TopPriceBean data) {
                if ("0".equals(data.getResult())) {
                    topList.clear();
                    topList.addAll(data.getData());
                    if(topList.size() >0){
                        topPrice = topList.get(0).getPrice();
                        priceId = topList.get(0).getId();
                        tvTime.setText(topList.get(0).toString());
                        tvPrice.setText("￥" + topList.get(0).getPrice());
                        setPrice();
                    }

                } else {
                    ToastUtils.showShortToast(data.getResultNote());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showShortToast(e);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Fetches the base publishing price (type "20"). On success it shows the first entry's
     * duration in days, stores that entry's price and then calls getTop. The button label is
     * refreshed only later, by getTop or the toggle, because this method does not call setPrice.
     */
    private void getPrice() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setType("20");
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/price/list")
                .bodyType(DataType.JSON_OBJECT,TopPriceBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build();

        httpClient.postJson(new OnResultListener<TopPriceBean>() {
            @Override
            public void onSuccess(TopPriceBean data) {
                if ("0".equals(data.getResult())) {
                    // Reads only the first entry; getTop overwrites this duration text once it
                    // preselects a placement option.
                    tvTime.setText(data.getData().get(0).getData() + "天");
                    releasePrice = data.getData().get(0).getPrice();
                    getTop();
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
                }
            }

            @Override
            public void onFailure(String e) {

                ToastUtils.showShortToast(e);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Completes the publish bean with the entered text and, only when the tip is on, the chosen
     * priceId (otherwise an empty string), then posts it. A "0" result with status "1" opens the
     * payment dialog for allPrice. Any other status closes both this screen and ReleaseActivity
     * without payment.
     */
    private void release() {
        uidJsonBean.setDetail(etName.getText().toString());
        if(isTip.equals("1")){
            uidJsonBean.setPriceId(priceId);
        }else {
            uidJsonBean.setPriceId("");
        }
        HttpClient httpClient = new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/publish")
                .bodyType(DataType.JSON_OBJECT,ReleaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build();

        httpClient.postJson(new OnResultListener<ReleaseBean>() {
            @Override
            public void onSuccess(ReleaseBean data) {
                if ("0".equals(data.getResult())) {
                    if(data.getStatus().equals("1")){
                        getPay(data.getOrderNo(),allPrice);
                    }else {
                        ToastUtils.showShortToast("发布成功！");
                        ViewManager.getInstance().finishActivity();
                        // Also closes ReleaseActivity, so back navigation does not return to the
                        // first publishing step.
                        ViewManager.getInstance().finishActivity(ReleaseActivity.class);
                    }
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showShortToast(e);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }


    /**
     * Opens the payment dialog for the given amount, which must parse as a double. The dialog
     * reports the chosen method string, and the order number captured here goes out with the
     * matching payment request. Any method other than "1" or "2" sends nothing.
     */
    private void getPay(String orderNo,String allPrices) {
        payDialog = new PayDialog(this, new PayDialog.PayListener() {
            @Override
            public void setActivityText(String ss) {
                type = ss;
                UidJsonBean bean = new UidJsonBean();
                bean.setUid(GlobalInfo.getUserId());
                bean.setOrderNo(orderNo);
                // This body carries type "1", while the price-list requests use "10" and "20".
                bean.setType("1");
                if(type.equals("1")){
                    addVipOrderALi(bean);
                }else if(type.equals("2")){
                    addVipOrderWX(bean);
                }
            }
        }, R.style.custom_dialog, Double.parseDouble(allPrices));
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setCancelable(true);
        // Requested before show, because Android accepts window features only before a dialog's
        // content is set.
        payDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payDialog.show();
    }

    /**
     * 支付宝支付
     */
    private void addVipOrderALi(UidJsonBean orderJsonBean) {
        // Asks the server for an Alipay order string for this order and passes it to
        // PayUtils.payAli; this method handles no payment outcome itself.
        HttpClient httpClient = new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/pay/alipay")
                .bodyType(DataType.JSON_OBJECT,AliPayData2.class)
                .paramsJson(new Gson().toJson(orderJsonBean))
                .build();

        httpClient.postJson(new OnResultListener<AliPayData2>() {

            @Override
            public void onSuccess(AliPayData2 data) {
                if ("0".equals(data.getResult())) {
                    if (data.getData().equals("")) {
                        return;
                    }
                    // getInstance is called with the current context before the static pay call,
                    // and its return value is not kept.
                    PayUtils.getInstance(mContext);
                    PayUtils.payAli("", data.getData().getOrderStr());
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showShortToast(e);
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

    /**
     * 微信支付
     */
    private void addVipOrderWX(UidJsonBean orderJsonBean) {
        // Same flow as the Alipay request, but it posts to the WeChat Pay endpoint and passes the
        // response body to PayUtils.payWX.
        HttpClient httpClient = new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/pay/wxpay")
                .bodyType(DataType.JSON_OBJECT,WeChatData.class)
                .paramsJson(new Gson().toJson(orderJsonBean))
                .build();

        httpClient.postJson(new OnResultListener<WeChatData>() {

            @Override
            public void onSuccess(WeChatData data) {
                if ("0".equals(data.getResult())) {
                    PayUtils.getInstance(mContext);
                    PayUtils.payWX("", data.getBody());
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showShortToast(e);
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

    /**
     * Closes this screen and ReleaseActivity, the same as release() does for a publish that needs
     * no payment.
     */
    @Override
    public void onPaySuccess() {
        ToastUtils.showShortToast("支付成功！");
        ViewManager.getInstance().finishActivity();
        ViewManager.getInstance().finishActivity(ReleaseActivity.class);

    }

    /**
     * Does nothing, so the user stays on this screen.
     */
    @Override
    public void onPayCancel() {

    }

    /**
     * Does nothing, so the user stays on this screen.
     */
    @Override
    public void onPayError() {

    }

    /**
     * Unregisters the payment listener so PayListenerUtils no longer refers to the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
