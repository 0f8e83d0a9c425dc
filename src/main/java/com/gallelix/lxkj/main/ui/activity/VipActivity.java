/*
 * Lets the user buy one of two VIP plans, then pays for it with Alipay or WeChat. initView
 * registers the activity as a payment result listener and loads the plan list, and the first two
 * plans fill the two price and count rows. Tapping a plan's open button applies for that plan, and
 * the reply's order number opens a PayDialog showing the plan's price. The method picked there
 * sends the order to the matching pay endpoint, and PayUtils starts the payment app with the
 * reply. A successful payment closes the page, and the listener is removed in onDestroy.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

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
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.PayDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.ReleaseBean;
import com.gallelix.lxkj.main.entity.VipListBean;
import com.gallelix.lxkj.myapplication.data.WeChatData;
import com.gallelix.lxkj.myapplication.payUtils.PayListenerUtils;
import com.gallelix.lxkj.myapplication.payUtils.PayResultListener;
import com.gallelix.lxkj.myapplication.payUtils.PayUtils;

public class VipActivity extends BaseActivity implements PayResultListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_price1)
    TextView tvPrice1;
    @BindView(R2.id.tv_price2)
    TextView tvPrice2;
    @BindView(R2.id.tv_count1)
    TextView tvCount1;
    @BindView(R2.id.tv_count2)
    TextView tvCount2;


    /**
     * Created anew on each purchase attempt; it holds only the most recent dialog.
     */
    private PayDialog payDialog;
    /**
     * Ids and prices of the first and second plan; they stay empty until getVip receives a list
     * with at least two plans.
     */
    private String vipId1 = "";
    private String vipId2 = "";
    private String price1 = "";
    private String price2 = "";
    /**
     * Last payment method chosen in the dialog, "1" or "2" as used by getPay.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        titleText.setText("会员详情");

        // Registered here and removed in onDestroy, so pay results reach this activity only while
        // it exists.
        PayListenerUtils.getInstance(this).addListener(this);
        getVip();
    }


    @OnClick({R2.id.ll_back, R2.id.tv_open, R2.id.tv_open2})
    public void onViewClicked(View view) {
        // tv_open buys the first plan and tv_open2 the second, each with the id and price stored
        // by getVip.
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_open) {
            addVip(vipId1, price1);
        } else if (id == R.id.tv_open2) {
            addVip(vipId2, price2);
        }
    }

    private void getVip() {
        // Sent as an empty UidJsonBean, since no field is set before it is serialized.
        UidJsonBean uidJsonBean = new UidJsonBean();
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/vip/list")
                .bodyType(DataType.JSON_OBJECT, VipListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<VipListBean>() {
                    @Override
                    public void onSuccess(VipListBean data) {
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        // With fewer than two plans the method returns without filling any fields
                        // or views, so the ids and prices stay empty.
                        if (data.getData().size() < 2) {
                            return;
                        }
                        // Plan 0 fills the first row and plan 1 the second; any plan after these
                        // is not shown.
                        vipId1 = data.getData().get(0).getId();
                        price1 = data.getData().get(0).getAmount();
                        tvPrice1.setText(data.getData().get(0).getAmount());
                        // Adds the plan's count to a fixed line of text; a count of 5 gives
                        // "1、可免费发布5条信息。".
                        tvCount1.setText("1、可免费发布" + data.getData().get(0).getCount() + "条信息。");
                        vipId2 = data.getData().get(1).getId();
                        price2 = data.getData().get(1).getAmount();
                        tvPrice2.setText(data.getData().get(1).getAmount());
                        tvCount2.setText("1、可免费发布" + data.getData().get(1).getCount() + "条信息。");
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    // Server errors show nothing here, unlike failures, which show a toast.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Applies for the plan as the current user; amount is not sent and is only passed on to the
     * pay dialog.
     */
    private void addVip(String vipid, String amount) {


        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setVipid(vipid);


        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/vip/apply")
                .bodyType(DataType.JSON_OBJECT, ReleaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<ReleaseBean>() {
                    @Override
                    public void onSuccess(ReleaseBean data) {
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }

                        // A successful apply yields an order number, and payment continues for
                        // that order with the price captured from the click.
                        getPay(data.getOrderNo(), amount);
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });


    }

    /**
     * id is the order number from the apply call. amount must be a numeric string, because it is
     * parsed to a double for the dialog, e.g. "99.00" becomes 99.0.
     */
    private void getPay(String id, String amount) {
        payDialog = new PayDialog(VipActivity.this, new PayDialog.PayListener() {
            @Override
            public void setActivityText(String content) {
                // The dialog reports the chosen method as a string, and each choice builds a fresh
                // request for the same order.
                type = content;
                UidJsonBean jsonBean = new UidJsonBean();

                jsonBean.setUid(GlobalInfo.getUserId());
                jsonBean.setOrderNo(id);
                jsonBean.setType("0");
                // Any value other than "1" or "2" sends no request.
                if (type.equals("1")) {
                    //支付宝支付
                    addVipOrderALi(jsonBean);
                } else if (type.equals("2")) {
                    //调取微信支付
                    addVipOrderWX(jsonBean);
                }
            }
        }, R.style.custom_dialog, Double.parseDouble(amount));

        // A tap outside or the back key closes the dialog without paying.
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setCancelable(true);
        payDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payDialog.show();
    }

    private void addVipOrderALi(UidJsonBean uid) {
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/pay/alipay")
                .bodyType(DataType.JSON_OBJECT, AliPayData2.class)
                .paramsJson(new Gson().toJson(uid))
                .build()
                .postJson(new OnResultListener<AliPayData2>() {
                    @Override
                    public void onSuccess(AliPayData2 data) {
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        // An empty order string stops before any payment app is started.
                        if (data.getData().equals("")) {
                            return;
                        }

                        PayUtils.getInstance(mContext);
                        // Starts Alipay with the order string from the server; the outcome arrives
                        // through the PayResultListener methods below.
                        PayUtils.payAli("", data.getData().getOrderStr());

                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    private void addVipOrderWX(UidJsonBean uid) {
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/pay/wxpay")
                .bodyType(DataType.JSON_OBJECT, WeChatData.class)
                .paramsJson(new Gson().toJson(uid))
                .build()
                .postJson(new OnResultListener<WeChatData>() {
                    @Override
                    public void onSuccess(WeChatData data) {
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        PayUtils.getInstance(mContext);
                        // Starts WeChat Pay with the body of the server reply.
                        PayUtils.payWX("", data.getBody());

                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Runs for either payment method; it confirms the payment and closes the page.
     */
    @Override
    public void onPaySuccess() {
        ToastUtils.showShortToast("支付成功！");
        ViewManager.getInstance().finishActivity();
    }

    /**
     * Cancel and error do nothing, so the page stays open and the user can try again.
     */
    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the shared PayListenerUtils stops holding this
        // activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
