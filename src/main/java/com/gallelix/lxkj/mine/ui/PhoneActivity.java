/*
 * Binds or verifies a phone number: the user enters a mobile number, requests an SMS code, then
 * submits the number and code. Both requests are JSON POSTs through HttpClient, and each shows a
 * toast with a success text, the server's note or the failure message. The intent extra "type"
 * only picks the title.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.SmsJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.IsMobileUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.PhoneJsonBean;

public class PhoneActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R2.id.et_yzm)
    ClearEditText etYzm;
    @BindView(R2.id.tv_getCode)
    TextView tvGetCode;
    /**
     * Set from the intent extra; 1 shows the verification title, and any other value, including
     * the default 0, shows the binding title.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleText.setText("手机号认证");
        } else {
            titleText.setText("绑定手机号");
        }
    }

    @OnClick({R2.id.ll_back, R2.id.tv_getCode, R2.id.btn_ok})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.tv_getCode) {
            // A code is requested only for a number that passes IsMobileUtils.isMobileNO.
            if (!IsMobileUtils.isMobileNO(etMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            sendCode();

        } else if (view.getId() == R.id.btn_ok) {
            if (!IsMobileUtils.isMobileNO(etMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // Codes shorter than six characters are rejected before any request; six or more pass
            // this check.
            if (etYzm.getText().toString().length() < 6) {
                ToastUtils.showShortToast("验证码位数不正确！");
                return;
            }
            phone();
        }
    }

    /**
     * Posts the number as SmsJsonBean JSON; a result of "0" means the code was sent, otherwise the
     * server's note is shown.
     */
    private void sendCode() {

        final SmsJsonBean bean = new SmsJsonBean();
        bean.setPhone(etMobile.getText().toString());

        new HttpClient.Builder()
                .loader(PhoneActivity.this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Calling equals on the literal means a null result falls to the else
                        // branch instead of throwing.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("已发送！");
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    // onError shows nothing to the user.
                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });


    }

    /**
     * Sends the user id from GlobalInfo together with the number and code; after success the
     * screen stays open and only a toast is shown.
     */
    private void phone() {

        final PhoneJsonBean bean = new PhoneJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setPhone(etMobile.getText().toString());
        bean.setCode(etYzm.getText().toString());

        new HttpClient.Builder()
                .loader(PhoneActivity.this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/phoneconfirm")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("认证成功！");
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }
}
