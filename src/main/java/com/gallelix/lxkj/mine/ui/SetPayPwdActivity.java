/*
 * Lets the signed-in user set a payment password after entering a code sent by SMS. Tapping the
 * code button starts a countdown on that button and posts the stored phone number to the code
 * endpoint. Tapping the reset button checks the three inputs on the device and asks for
 * confirmation. Only after confirmation does it post the user id, the code and the MD5Utils output
 * of the new password. A result of "0" records a flag through UpdataUtils and finishes the screen;
 * any other result shows the server note and keeps the screen open.
 */
package com.gallelix.lxkj.mine.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.gallelix.lxkj.common.utils.MD5Utils;
import com.gallelix.lxkj.common.utils.SmsTimeUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.SetPayPwdJsonBean;

/**
 * Registers this screen under an ARouter path, so callers can open it by this string instead of by
 * class.
 */
@Route(path = "/mine/set/pay/pwd")
public class SetPayPwdActivity extends BaseActivity {


    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.et_newPwd)
    ClearEditText etNewPwd;
    @BindView(R2.id.et_newPwd2)
    ClearEditText etNewPwd2;
    @BindView(R2.id.et_yzm)
    EditText etYzm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initView() {
        titleText.setText("");
    }

    /**
     * One handler serves all three bound views and branches on the clicked view's id; an id that
     * matches no branch does nothing.
     */
    @OnClick({R2.id.ll_back, R2.id.tv_getCode, R2.id.btn_reset})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_getCode) {
            //获取验证码
            SmsTimeUtils.check(1, false);
            // tvGetCode is handed to SmsTimeUtils.startCountdown before sendCode runs, so this
            // step happens whatever the server later answers.
            SmsTimeUtils.startCountdown(tvGetCode);
            sendCode();
        } else if (id == R.id.btn_reset) {
            // The checks stop at the first failure, so each tap shows at most one toast. Only
            // character count is tested: the code "12345" (5) is rejected, "123456" passes, and an
            // empty field (length 0) always fails. No upper limit or digit check applies here.
            if (etYzm.getText().toString().length() < 6) {
                ToastUtils.showShortToast("验证码位数不正确！");
                return;
            }
            if (etNewPwd.getText().toString().length() < 6) {
                ToastUtils.showShortToast("新密码位数不正确！");
                return;
            }
            if (etNewPwd2.getText().toString().length() < 6) {
                ToastUtils.showShortToast("新密码位数不正确！");
                return;
            }
            // This runs only after both fields hold six or more characters, and String.equals
            // makes the match exact and case-sensitive.
            if (!etNewPwd.getText().toString().equals(etNewPwd2.getText().toString())) {
                ToastUtils.showShortToast("新旧密码不一致！");
                return;
            }
            // Nothing is sent until the positive button is pressed; the negative button only
            // dismisses the dialog and leaves the typed values in place.
            new OkDialog.Builder(SetPayPwdActivity.this).setMessage("确定设置支付密码吗？").setTitle("确认").setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    addPayPwd();
                }
            }).setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        SmsJsonBean parm = new SmsJsonBean();
        parm.setPhone(GlobalInfo.getPhone());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class).paramsJson(new Gson().toJson(parm)).build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {

                // The constant sits on the left of equals, so a null result code takes the failure
                // branch instead of throwing.
                if (!"0".equals(result.getResult())) {
                    ToastUtils.showShortToast(result.getResultNote());
                    return;
                }

                ToastUtils.showShortToast("已发送！");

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
     * 设置支付密码
     */
    private void addPayPwd() {
        // The fields are read when the dialog is confirmed. Only the first new-password field goes
        // into the payload, because the two were already checked to match.
        SetPayPwdJsonBean parm = new SetPayPwdJsonBean();
        parm.setUid(GlobalInfo.getUserId());
        parm.setCode(etYzm.getText().toString());
        parm.setPaypassword(MD5Utils.MD5(etNewPwd.getText().toString()));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("supplyanddemand/jeeplus-vue/api/engineeraddpaypassword")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class).paramsJson(new Gson().toJson(parm))
                .build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {

                if (!"0".equals(result.getResult())) {
                    ToastUtils.showShortToast(result.getResultNote());
                    return;
                }
                ToastUtils.showShortToast(result.getResultNote());
                // Runs only on a "0" result: it stores "1" under the key "paypassword" through
                // UpdataUtils, then finishes the activity.
                UpdataUtils.setValue("paypassword","1");
                ViewManager.getInstance().finishActivity();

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
