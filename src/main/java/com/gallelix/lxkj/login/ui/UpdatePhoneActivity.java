/*
 * Screen for changing the account's phone number. The old number is prefilled from GlobalInfo, and
 * the user requests SMS codes for the old and new numbers. The confirm button is enabled only once
 * the new number and both codes have the required lengths. Text watchers call getOk() on each edit
 * to keep the button state current, and onViewClicked dispatches every bound click by view id.
 * sendCode() and changePhone() each post a JSON body built with Gson and report the server's
 * result through toasts. A successful change closes the screen.
 */
package com.gallelix.lxkj.login.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.SmsJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.IsMobileUtils;
import com.gallelix.lxkj.common.utils.SmsTimeUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R2;
import com.gallelix.lxkj.login.entity.ResetJsonBean;

@Route(path = "/login/updatePhone")
public class UpdatePhoneActivity extends BaseActivity {
    /**
     * UpdatePhoneActivity_ViewBinding writes these fields and clears them again in unbind(), so
     * they hold views only while bound.
     */
    @BindView(2131493473)
    TextView titleText;
    @BindView(R2.id.et_reset_mobile)
    ClearEditText etResetMobile;
    @BindView(R2.id.et_reset_yzm)
    ClearEditText etResetYzm;
    @BindView(2131493548)
    TextView tvResetGetCode;
    @BindView(R2.id.et_reset_mobile2)
    ClearEditText etResetMobile2;
    @BindView(R2.id.et_reset_yzm2)
    ClearEditText etResetYzm2;
    @BindView(2131493549)
    TextView tvResetGetCode2;
    @BindView(R2.id.btn_reset_ok)
    Button btnResetOK;
    /**
     * Filled from the "type" intent extra by UpdatePhoneActivity$$ARouter$$Autowired; it stays 0
     * when the extra is absent and nothing else assigned it.
     */
    @Autowired
    int type;


    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(com.gallelix.lxkj.login.R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return com.gallelix.lxkj.login.R.layout.activity_login_update_phone;
    }

    @Override
    protected void initView() {
        // getOk() does not look at the old-number field, so this prefilled value never affects the
        // button.
        etResetMobile.setText(GlobalInfo.getPhone());
        //控制确定按钮的状态
        btnResetOK.setEnabled(false);

        // The button starts disabled above. These three watchers re-run getOk() after every edit
        // of the new number and both code fields, so the button only turns on once all three
        // qualify.
        etResetMobile2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getOk();
            }

        });
        etResetYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getOk();
            }

        });
        etResetYzm2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getOk();
            }

        });
    }

    /**
     * The new number must be exactly 11 characters and each code at least 6 (length > 5), and the
     * background drawable is swapped together with the enabled state. For example, a 10-character
     * new number keeps the button disabled even with two 6-digit codes. Only lengths are checked
     * here; the number format is checked only when a code is requested.
     */
    private void getOk() {
        if (etResetMobile2.getText().toString().length() == 11 && etResetYzm.getText().toString().length() > 5 && etResetYzm2.getText().toString().length() > 5) {
            btnResetOK.setBackgroundResource(com.gallelix.lxkj.login.R.drawable.bg_login);
            btnResetOK.setEnabled(true);
        } else {
            btnResetOK.setBackgroundResource(com.gallelix.lxkj.login.R.drawable.bg_login_no);
            btnResetOK.setEnabled(false);
        }

    }

    @OnClick({R2.id.ll_back, R2.id.tv_reset_getCode, R2.id.tv_reset_getCode2, R2.id.btn_reset_ok, R2.id.tv_agreement, R2.id.tv_privacy})
    public void onViewClicked(View view) {
        // Each branch matches one id listed in @OnClick; any other id falls through and does
        // nothing.
        int id = view.getId();
        if (id == com.gallelix.lxkj.login.R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == com.gallelix.lxkj.login.R.id.tv_reset_getCode) {
            // Validates the text in the old-number field, but the request below goes to the number
            // stored in GlobalInfo, which initView copied into that field.
            if (!IsMobileUtils.isMobileNO(etResetMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }

            // The countdown starts before the request is sent, so it runs even if sending then
            // fails.
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tvResetGetCode);
            sendCode(GlobalInfo.getPhone());
        } else if (id == com.gallelix.lxkj.login.R.id.tv_reset_getCode2) {
            // The second code is requested for whatever the user typed as the new number, after
            // the same format check.
            if (!IsMobileUtils.isMobileNO(etResetMobile2.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tvResetGetCode2);
            sendCode(etResetMobile2.getText().toString());
        } else if (id == com.gallelix.lxkj.login.R.id.btn_reset_ok) {
            changePhone();
        } else if (id == com.gallelix.lxkj.login.R.id.tv_agreement) {
            // Both links open AgreementWebViewActivity and differ only in the "id" extra: "2" from
            // the agreement view, "1" from the privacy view.
            startActivity(new Intent(this,AgreementWebViewActivity.class).putExtra("id","2"));
        } else if (id == com.gallelix.lxkj.login.R.id.tv_privacy) {
            startActivity(new Intent(this,AgreementWebViewActivity.class).putExtra("id","1"));
        }
    }

    /**
     * Requests a code for the given number. A result of "0" counts as sent, any other result shows
     * the server's resultNote, and onFailure shows its message.
     */
    private void sendCode(String phone) {
        SmsJsonBean jsonBean = new SmsJsonBean();
        jsonBean.setPhone(phone);

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/getverify")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Putting the constant first avoids a NullPointerException when the result
                        // is null.
                        if ("0".equals(baseBean.getResult())) {

                            ToastUtils.showShortToast("已发送！");
                        } else {
                            ToastUtils.showShortToast(baseBean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    // onError shows nothing, so errors reported this way leave the screen as it
                    // is.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the old number and code, the new number and code, and the shop id from GlobalInfo in
     * one ResetJsonBean. Nothing is checked here beyond what getOk() required for enabling the
     * button.
     */
    private void changePhone() {
        ResetJsonBean jsonBean = new ResetJsonBean();
        jsonBean.setShopId(GlobalInfo.getShopId());
        jsonBean.setPhone(etResetMobile.getText().toString());
        jsonBean.setCode(etResetYzm.getText().toString());
        jsonBean.setNewPhone(etResetMobile2.getText().toString());
        jsonBean.setNewCode(etResetYzm2.getText().toString());

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/changePhone")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if ("0".equals(baseBean.getResult())) {

                            ToastUtils.showShortToast("成功！");
                            // The screen closes only on a "0" result; on any other result it stays
                            // open so the user can correct the input.
                            ViewManager.getInstance().finishActivity();
                        } else {
                            ToastUtils.showShortToast(baseBean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

}
