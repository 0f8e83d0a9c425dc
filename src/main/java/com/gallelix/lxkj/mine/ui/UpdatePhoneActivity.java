/*
 * Runs the first step of changing the bound phone number, where the user proves they own the
 * current one. The stored number is shown, and tapping get-code starts a countdown and posts that
 * number to getValidateCode. Submit needs a code of at least six characters. It then posts user
 * id, stored phone and code to vilateUserPhone. On a "0" result the screen starts
 * UpdatePhone2Activity and closes itself; otherwise the server's note is shown.
 */
package com.gallelix.lxkj.mine.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.SmsJsonBean;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.SmsTimeUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;

public class UpdatePhoneActivity extends BaseActivity {


    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_old_getCode)
    TextView tvOldGetCode;
    @BindView(R2.id.et_old_yzm)
    EditText etOldYzm;
    @BindView(R2.id.tv_old_mobile)
    TextView tvOldMobile;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        titleText.setText("验证身份");
        // The number shown here is the same GlobalInfo value later sent for both the code request
        // and the verification.
        tvOldMobile.setText(GlobalInfo.getPhone());
    }


    @OnClick({R2.id.ll_back, R2.id.tv_old_getCode, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (i == R.id.tv_old_getCode) {
            // There is no format check on this path, since the number comes from GlobalInfo and
            // not from user input.
            SmsTimeUtils.check(1, false);
            // The countdown starts before the request is sent, so it runs even if sendCode fails.
            SmsTimeUtils.startCountdown(tvOldGetCode);
            sendCode(GlobalInfo.getPhone());
        } else if (i == R.id.btn_submit) {
            // Only the length is checked: five characters are rejected, and six or more pass.
            if (etOldYzm.getText().toString().length() < 6) {
                ToastUtils.showShortToast("请输入验证码");
                return;
            }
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
                        // Either branch shows the server's resultNote, so the user gets the
                        // server's message for success and refusal alike.
                        if ("0".equals(bean.getResult()))
                            ToastUtils.showShortToast(bean.getResultNote());
                        else
                            ToastUtils.showShortToast(bean.getResultNote());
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
     * 验证当前手机号码
     */
    private void updatePhone() {
        // Every value except the code comes from GlobalInfo, so what is verified is the stored
        // number, not anything shown or edited on screen.
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setPhone(GlobalInfo.getPhone());
        uidJsonBean.setCode(etOldYzm.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/vilateUserPhone")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only a "0" result moves on. Any other result shows the note and keeps
                        // this screen open for another try.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            // The second step is started before this screen is finished through
                            // ViewManager.
                            startActivity(new Intent(mContext, UpdatePhone2Activity.class));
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
