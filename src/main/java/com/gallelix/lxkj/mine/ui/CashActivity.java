/*
 * Withdrawal screen: initView requests the withdrawal rate into fee and recomputes the fee amount
 * and payout each time the amount field changes, showing them in tvTip. Pressing the cash button
 * checks the amount, account and name fields in order, then addOrder posts them together with fee
 * and the last computed payout; a success result closes the screen. The Double fields carry state
 * between the text watcher, the rate response and the submit request, so the values sent are
 * whatever calculation last stored.
 */
package com.gallelix.lxkj.mine.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.CashierInputFilter;
import com.gallelix.lxkj.common.utils.DoubleTool;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.CashJsonBean;
import com.gallelix.lxkj.mine.entity.WithdrawBean;

/**
 * <p>
 * 描述：提现界面
 * <p>
 */
public class CashActivity extends BaseActivity {
    // R.id.title_text
    @BindView(2131493504)
    TextView titleText;
    @BindView(R2.id.et_price)
    EditText etPrice;
    @BindView(R2.id.et_account)
    EditText etAccount;
    @BindView(R2.id.et_name)
    EditText etName;
    // R.id.tv_tip
    @BindView(2131493613)
    TextView tvTip;

    /**
     * Rate as a fraction; it stays 0 until the rate request succeeds, so amounts typed before then
     * are computed with a zero rate.
     */
    private Double fee = 0d;
    private Double price = 0d;
    private Double feeprice = 0d;
    /**
     * Last payout from calculation; addOrder sends it as the real money string.
     */
    private Double actualprice = 0d;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initView() {
        titleText.setText("提现");
        InputFilter[] filters = {new CashierInputFilter()};
        // Filters apply before the text is committed, so parseDouble in the watcher only sees text
        // the filter let through.
        etPrice.setFilters(filters);
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets price to 0, which makes calculation return without
                // changing tvTip.
                if (s.toString().isEmpty()) {
                    price = 0d;

                } else {
                    price = Double.parseDouble(String.valueOf(s));
                }
                calculation();
            }
        });
        // The rate is requested once per screen creation and initView does not wait for the reply.
        getWithdraw();
    }

    /**
     * 计算提现相关金额
     */
    private void calculation() {
        // A zero amount leaves feeprice, actualprice and the tip text as they were.
        if (price == 0) {
            return;
        }
        //手续费
        feeprice = DoubleTool.mul(price, fee);
        //实到账
        actualprice = DoubleTool.sub(price, feeprice);

        // With fee 0.5 and price 100 the label shows 50.0% and actualprice is DoubleTool.sub(100,
        // DoubleTool.mul(100, 0.5)); fee * 100 is a double, so a whole percent prints as 1.0
        // rather than 1.
        tvTip.setText("手续费：" + (fee) * 100 + "% 实际到账：￥" + actualprice);
    }

    // R.id.ll_back, R.id.btn_cash
    @OnClick({2131493223, 2131492977})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (viewId == R.id.btn_cash) {

            // Checks stop at the first failure, each with its own toast: empty amount, zero
            // amount, empty account, empty name.
            if (etPrice.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入提现金额！");
                return;
            }
            // Text like "0.00" passes the empty check but parses to 0 and is rejected here.
            if (Double.parseDouble(etPrice.getText().toString()) == 0) {
                ToastUtils.showShortToast("提现金额需大于0.00！");
                return;
            }
            if (etAccount.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入支付宝账号！");
                return;
            }
            if (etName.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入支付宝姓名！");
                return;
            }
            addOrder("");
        }
    }

    private void getWithdraw() {
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/setWithdraw")
                .bodyType(DataType.JSON_OBJECT, WithdrawBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<WithdrawBean>() {
                    @Override
                    public void onSuccess(WithdrawBean result) {
                        // Only "1" is treated as an error; any other result is read as success and
                        // its rate string parsed into fee.
                        if (result.getResult().equals("1")) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        fee = Double.parseDouble(result.getRate());
                        // Until an amount is typed the tip shows only the rate, e.g. a rate string
                        // of "0.5" displays 50.0%.
                        tvTip.setText("手续费：" + fee * 100 + "%");
                    }


                    @Override
                    public void onError(int errCode, String errMessage) {

                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        ToastUtils.showShortToast(failureMessage);
                    }
                });
    }

    /**
     * 提现提交
     */
    private void addOrder(String url) {
        CashJsonBean jsonBean = new CashJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());

        // The amount is sent as typed, not as the parsed price.
        jsonBean.setMoney(etPrice.getText().toString());
        jsonBean.setZfbaccount(etAccount.getText().toString());
        jsonBean.setZfbname(etName.getText().toString());
        // fee and actualprice are sent as Double strings, e.g. 0.5 and 50.0.
        jsonBean.setFee(fee + "");
        jsonBean.setRealmoney(actualprice + "");
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/subwithdraw")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // On "1" the note is shown and the screen stays so the user can correct
                        // the input; otherwise the screen closes after the note.
                        if (result.getResult().equals("1")) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast(result.getResultNote());
                        ViewManager.getInstance().finishActivity();
                    }


                    @Override
                    public void onError(int errCode, String errMessage) {

                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        ToastUtils.showShortToast(failureMessage);
                    }
                });
    }


}
