/*
 * Links an openid-based login to a phone number. The get-code button checks the number, starts the
 * shared 60-second cooldown for type 1 and posts the phone to the verify endpoint. The bind button
 * checks the number and a six-character code, then posts them with the openid, avatar and nickname
 * from the intent. When the result is "0", the bind stores uid and phone, closes LoginActivity and
 * calls LoginActivity.getInfo.
 */
package com.gallelix.lxkj.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.LoginBean;
import com.gallelix.lxkj.common.bean.SmsJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.IsMobileUtils;
import com.gallelix.lxkj.common.utils.SmsTimeUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.login.R;
import com.gallelix.lxkj.login.R2;
import com.gallelix.lxkj.login.entity.LoginJsonBean;
import com.gallelix.lxkj.login.entity.SmsEntity;

/**
 * 微信新用户绑定手机号
 */
public class LoginBindingActivity extends BaseActivity {

    /**
     * These fields are bound from R2 ids, which are constants usable in annotations, while
     * onViewClicked compares the runtime R ids.
     */
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_binding_mobile)
    ClearEditText etBindingMobile;
    @BindView(R2.id.et_binding_yzm)
    ClearEditText etBindingYzm;
    @BindView(R2.id.tv_binding_getCode)
    TextView tvBindingGetCode;

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_binding;
    }

    @Override
    protected void initView() {
        titleText.setText("绑定手机号");
    }

    /**
     * ll_back has no field and is bound only for its click.
     */
    @OnClick({R2.id.ll_back, R2.id.tv_binding_getCode, R2.id.btn_binding})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_binding_getCode) {
            // The number is checked before any cooldown starts, so a malformed number neither
            // sends a request nor locks the button.
            if (!IsMobileUtils.isMobileNO(etBindingMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // With first false, check starts a new 60 seconds for type 1 when none is running;
            // otherwise remaining becomes the time left. Either way it sets the shared value
            // startCountdown reads, so it must be called first.
            SmsTimeUtils.check(1, false);
            // Disables the button until the timer finishes.
            SmsTimeUtils.startCountdown(tvBindingGetCode);
            sendCode();
        } else if (id == R.id.btn_binding) {
            if (!IsMobileUtils.isMobileNO(etBindingMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // Only the length is checked here, not the characters.
            if (etBindingYzm.getText().length() != 6) {
                ToastUtils.showLongToast("请输入6位验证码！");
                return;
            }
            toBinding();
        }
    }

    private void sendCode() {
        SmsJsonBean bean = new SmsJsonBean();
        // Only the phone is set on this request.
        bean.setPhone(etBindingMobile.getText().toString());
        // The bean is serialized to JSON with Gson and posted, and the reply is parsed into
        // SmsEntity.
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
                        // A result of "0" shows the sent toast; any other result shows resultNote
                        // from the reply.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("已发送！");
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure message is shown unchanged.
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * 微信账号绑定手机号后登录
     */
    private void toBinding() {
        LoginJsonBean loginBean = new LoginJsonBean();
        // openid, avatar and nickname come from the launching intent; a missing extra leaves its
        // field null, and default Gson omits it from the body.
        loginBean.setOpenId(getIntent().getStringExtra("openid"));
        loginBean.setPhoto(getIntent().getStringExtra("avatar"));
        loginBean.setNickName(getIntent().getStringExtra("nickname"));
        loginBean.setPhone(etBindingMobile.getText().toString());
        // The six-character code checked in onViewClicked is sent here.
        loginBean.setCode(etBindingYzm.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/empower")
                .bodyType(DataType.JSON_OBJECT, LoginBean.class)
                .paramsJson(new Gson().toJson(loginBean))
                .build()
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        if ("0".equals(bean.getResult())) {
                            // uid and phone are saved before LoginActivity is closed and getInfo
                            // is called.
                            SPUtils.getInstance().put("uid", bean.getData().getId());
                            // The phone is read from the field again at reply time, so it reflects
                            // any edit made while the request was in flight.
                            SPUtils.getInstance().put("phone", etBindingMobile.getText().toString());
                            // Closes LoginActivity by class; this screen is not finished here.
                            ViewManager.getInstance().finishActivity(LoginActivity.class);
                            LoginActivity.getInfo();
                        } else {
                            // A non-zero result shows the server's resultNote and changes nothing
                            // stored.
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }
}
