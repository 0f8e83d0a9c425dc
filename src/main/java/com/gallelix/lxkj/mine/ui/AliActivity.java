/*
 * Submits a payment account and a name to the addAlipay endpoint. initView pre-fills both inputs
 * from GlobalInfo. The OK button rejects an empty field and otherwise calls ali, which posts the
 * user id, account and name as JSON. On a "0" result the two values are also stored through
 * UpdataUtils under "username" and "account", and the screen closes. Any other result or a failure
 * message is shown as a toast.
 */
package com.gallelix.lxkj.mine.ui;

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
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.http.UpdataUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.PhoneJsonBean;

@Route(path = "/mine/ali")
public class AliActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_account)
    EditText etAccount;
    @BindView(R2.id.et_name)
    EditText etName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali;
    }

    @Override
    protected void initView() {
        titleText.setText("支付宝认证");
        // The name input starts from the stored nickname, and the account input from the stored
        // account.
        etAccount.setText(GlobalInfo.getAccount());
        etName.setText(GlobalInfo.getNickname());
    }

    @OnClick({R2.id.ll_back, R2.id.btn_ok})
    public void onViewClicked(View view) {
        // Clicks are told apart by their R ids. The annotation lists the same two views through
        // R2.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.btn_ok) {
           // Only the exact empty string is rejected. Text made of spaces passes and is sent
           // exactly as typed.
           if ("".equals(etAccount.getText().toString())) {
                ToastUtils.showLongToast("账号不能为空！");
                return;
            }
            if ("".equals(etName.getText().toString())) {
                ToastUtils.showShortToast("姓名不能为空！");
                return;
            }
            // ali is reached only after both checks pass.
            ali();

        }
    }


    /**
     * The request body is a PhoneJsonBean filled with the global user id and the current text of
     * both inputs.
     */
    private void ali() {
        PhoneJsonBean bean = new PhoneJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setAccount(etAccount.getText().toString());
        bean.setUsername(etName.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/addAlipay")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // As elsewhere, only the literal "0" counts as success, and a null result
                        // falls through to the resultNote toast.
                        if ("0".equals(data.getResult())) {
                            ToastUtils.showShortToast("成功！");
                            // These store what the inputs hold when the reply arrives, so later
                            // reads through the same keys see the submitted values.
                            UpdataUtils.setValue("username", etName.getText().toString());
                            UpdataUtils.setValue("account", etAccount.getText().toString());
                            // The activity closes only after the values are stored. Failure paths
                            // keep the screen open for another try.
                            ViewManager.getInstance().finishActivity();
                        } else {
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String failMessage) {
                        ToastUtils.showShortToast(failMessage);
                    }

                    // onError does nothing, so the user gets no message on that path.
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });
    }
}
