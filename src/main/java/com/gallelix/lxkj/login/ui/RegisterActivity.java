/*
 * Drives a phone-number registration screen. Four text fields feed a watcher-driven check that
 * enables the register button. A single click handler validates input and dispatches by view id.
 * Two JSON POST requests send the verification-code request and the registration itself. The
 * isSelect flag holds the agreement checkbox state, which initView, the click handler and the
 * register guard all share. Registration goes ahead only after getOk has enabled the button, the
 * click checks pass and the server replies with result "0"; the phone number is then saved to
 * SPUtils and the screen closes.
 */
package com.gallelix.lxkj.login.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.LoginBean;
import com.gallelix.lxkj.common.bean.SmsJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.IsMobileUtils;
import com.gallelix.lxkj.common.utils.MD5Utils;
import com.gallelix.lxkj.common.utils.SmsTimeUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R2;
import com.gallelix.lxkj.login.entity.RegisterJsonBean;
import com.gallelix.lxkj.login.entity.SmsEntity;

public class RegisterActivity extends BaseActivity {

    @BindView(R2.id.btn_register)
    Button btnRegister;
    @BindView(R2.id.et_ok_pwd)
    ClearEditText etOkPwd;
    @BindView(R2.id.et_register_mobile)
    ClearEditText etRegisterMobile;
    @BindView(R2.id.et_register_pwd)
    ClearEditText etRegisterPwd;
    @BindView(R2.id.et_register_yzm)
    ClearEditText etRegisterYzm;

    @BindView(R2.id.iv_isSelect)
    ImageView ivIsSelect;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_register_getCode)
    TextView tvRegisterGetCode;


    /**
     * Agreement checkbox state. It starts false, only taps on iv_isSelect flip it, and it must be
     * true for a register click to reach getRegister.
     */
    private boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        return com.gallelix.lxkj.login.R.layout.activity_register;
    }

    @Override
    protected void initView() {
        titleText.setText("注册");
        // The button starts disabled, and only getOk turns it on once every field has a valid
        // length.
        btnRegister.setEnabled(false);
        // On a fresh instance isSelect is false, so the off image shows at start; the branch keeps
        // the icon in step with the flag.
        if (isSelect) {
            ivIsSelect.setImageDrawable(getResources().getDrawable(com.gallelix.lxkj.login.R.mipmap.ok_on));
        } else {
            ivIsSelect.setImageDrawable(getResources().getDrawable(com.gallelix.lxkj.login.R.mipmap.ok_off));
        }
        // Each of the four fields reruns getOk after every edit. The button state therefore
        // reflects the current text of all fields, not only the field just changed.
        etRegisterMobile.addTextChangedListener(new TextWatcher() {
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
        etRegisterYzm.addTextChangedListener(new TextWatcher() {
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
        etRegisterPwd.addTextChangedListener(new TextWatcher() {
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
        etOkPwd.addTextChangedListener(new TextWatcher() {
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
     * Checks lengths only. The mobile must have exactly 11 characters, both password fields at
     * least 6, and the code exactly 6. For example, a 10-digit number keeps the button disabled
     * whatever else is typed. Password match, agreement and number format are checked later, on
     * click.
     */
    private void getOk() {
        if (etRegisterMobile.getText().toString().length() == 11 &&
                etRegisterPwd.getText().toString().length() > 5 &&
                etOkPwd.getText().toString().length() > 5  &&etRegisterYzm.getText().toString().length()==6) {
            // The background drawable switches together with the enabled flag, so the button looks
            // active exactly when it can be clicked.
            btnRegister.setBackgroundResource(com.gallelix.lxkj.login.R.drawable.bg_login);
            btnRegister.setEnabled(true);

        }else {
            btnRegister.setBackgroundResource(com.gallelix.lxkj.login.R.drawable.bg_login_no);
            btnRegister.setEnabled(false);

        }

    }

    @OnClick({R2.id.tv_register_getCode, R2.id.iv_isSelect, R2.id.btn_register, R2.id.tv_agreement, R2.id.tv_privacy,
            R2.id.tv_goLogin, R2.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.gallelix.lxkj.login.R.id.tv_register_getCode) {

            // The format check comes before the countdown, so a rejected number neither starts the
            // timer nor sends a request.
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            SmsTimeUtils.check(1, false);
            // The countdown starts as soon as the request is sent, without waiting for sendCode's
            // reply.
            SmsTimeUtils.startCountdown(tvRegisterGetCode);
            sendCode();
        } else if (id == com.gallelix.lxkj.login.R.id.iv_isSelect) {
            if (!isSelect) {
                isSelect = true;
                ivIsSelect.setImageDrawable(getResources().getDrawable(com.gallelix.lxkj.login.R.mipmap.ok_on));
            } else {
                isSelect = false;
                ivIsSelect.setImageDrawable(getResources().getDrawable(com.gallelix.lxkj.login.R.mipmap.ok_off));
            }
        } else if (id == com.gallelix.lxkj.login.R.id.btn_register) {
            // Checks run in this order: password match, then agreement, then phone format. The
            // first failure shows its toast and returns, so each tap shows at most one message.
            if (!etRegisterPwd.getText().toString().equals(etOkPwd.getText().toString())) {
                ToastUtils.showLongToast("两次密码不一致！");
                return;
            }
            if (!isSelect) {
                ToastUtils.showLongToast("同意平台协议，才能注册");
                return;
            }
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            getRegister();
        } else if (id == com.gallelix.lxkj.login.R.id.tv_agreement || id == com.gallelix.lxkj.login.R.id.tv_privacy) {
            // Both links open the same web view activity. The "id" extra picks the page: "2" for
            // the agreement link and "1" for privacy.
            if (id == com.gallelix.lxkj.login.R.id.tv_agreement) {
                startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "2"));
            } else if (id == com.gallelix.lxkj.login.R.id.tv_privacy) {
                startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "1"));
            }

        } else if (id == com.gallelix.lxkj.login.R.id.tv_goLogin) {
            //登录页面
            ViewManager.getInstance().finishActivity();

        } else if (id == com.gallelix.lxkj.login.R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    //注册
    private void getRegister() {


        // The body carries the phone, the code and the MD5Utils hash of the password; the typed
        // password itself is never put in the body.
        RegisterJsonBean bean = new RegisterJsonBean();
        bean.setPhone(etRegisterMobile.getText().toString());
        bean.setCode(etRegisterYzm.getText().toString());
        bean.setPassword(MD5Utils.MD5(etRegisterPwd.getText().toString()));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/register")
                .bodyType(DataType.JSON_OBJECT, LoginBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {

                        // Only a result equal to "0" counts as success. The literal comes first,
                        // so a null result falls into the else branch instead of throwing.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("注册成功！");
                            // Stores the registered number under the key "phone" before closing,
                            // reading it again from the field, which still holds it inside the
                            // callback.
                            SPUtils.getInstance().put("phone", etRegisterMobile.getText().toString());
                            ViewManager.getInstance().finishActivity();
                        } else {
                            // Any other result shows the server's resultNote and leaves the form
                            // filled in for another attempt.
                            ToastUtils.showShortToast(bean.getResultNote());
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

    /**
     * Requests a verification code for the typed number. The reply is parsed into SmsEntity, and
     * only its result and resultNote are read.
     */
    private void sendCode() {

        SmsJsonBean bean = new SmsJsonBean();
        bean.setPhone(etRegisterMobile.getText().toString());

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/getverify")
                .bodyType(DataType.JSON_OBJECT, SmsEntity.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<SmsEntity>() {
                    @Override
                    public void onSuccess(SmsEntity bean) {
                        // Same success rule as registration: "0" shows a sent toast, and anything
                        // else, including null, shows the server note.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("已发送！");

                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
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
