/*
 * Runs the second step of changing the bound phone number, where the user enters a new number and
 * an SMS code. Tapping the get-code view checks the number's format, starts a countdown and posts
 * the number to getValidateCode. Submit checks the number again and requires a code of at least
 * six characters. It then posts user id, code and new number to updateBindPhone. On a "0" result
 * the new number is saved under "phone" and the screen closes; otherwise the server's note is
 * shown and the user can retry.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.EditText;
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
import com.gallelix.lxkj.common.http.UpdataUtils;
import com.gallelix.lxkj.common.utils.IsMobileUtils;
import com.gallelix.lxkj.common.utils.SmsTimeUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.UpdatePhoneJsonBean;

public class UpdatePhone2Activity extends BaseActivity {


    @BindView(R2.id.title_text)
    TextView titleText;
    /**
     * The get-code view; it is both a click target and the view handed to
     * SmsTimeUtils.startCountdown.
     */
    @BindView(R2.id.tv_new_getCode)
    TextView tvNewGetCode;
    @BindView(R2.id.et_new_yzm)
    EditText etNewYzm;
    @BindView(R2.id.et_new_mobile)
    EditText etNewMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone2;
    }

    @Override
    protected void initView() {
        titleText.setText("绑定新手机");
    }


    @OnClick({R2.id.ll_back, R2.id.tv_new_getCode, R2.id.btn_submit})
    public void onViewClicked(View view) {
        // One handler serves back, get-code and submit, so it branches on the clicked view's id.
        int i = view.getId();
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (i == R.id.tv_new_getCode) {
            // The format check comes first, so an invalid number neither starts the countdown nor
            // sends a request.
            if (!IsMobileUtils.isMobileNO(etNewMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // The countdown starts before sendCode is called, so it runs whatever the request
            // later returns.
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tvNewGetCode);
            sendCode(etNewMobile.getText().toString());
        } else if (i == R.id.btn_submit) {
            if (!IsMobileUtils.isMobileNO(etNewMobile.getText().toString())) {
                ToastUtils.showShortToast("手机号格式错误！");
                return;
            }
            // Only the length is checked: "12345" is rejected, while "123456" or any longer text
            // passes.
            if (etNewYzm.getText().toString().length() < 6) {
                ToastUtils.showShortToast("请输入验证码");
                return;
            }

            //更新手机号
            updatePhone();
        }
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void sendCode(String phone) {
        // Builds a JSON body holding only the phone and posts it, with this activity passed to
        // loader.
        SmsJsonBean smsJsonBean = new SmsJsonBean();
        smsJsonBean.setPhone(phone);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(smsJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Both branches show the server's resultNote, so the user sees the
                        // server's own message whether or not the result is "0".
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed request shows the failure message and nothing else changes.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }


    /**
     * 更新手机号
     */
    private void updatePhone() {
        // The body combines the user id from GlobalInfo with the code and new number typed on this
        // screen.
        UpdatePhoneJsonBean jsonBean = new UpdatePhoneJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setCode(etNewYzm.getText().toString());
        jsonBean.setPhone(etNewMobile.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/updateBindPhone")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A result other than "0" only shows the note, leaving the fields filled
                        // so the user can correct them and submit again.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                            // The number is read from the field again when the response arrives,
                            // and that text is what gets stored under "phone".
                            UpdataUtils.setValue("phone", etNewMobile.getText().toString());
                            ViewManager.getInstance().finishActivity();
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
