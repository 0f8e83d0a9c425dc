/*
 * Lets the user replace the login password by giving the old password and the new one twice. The
 * reset button checks the three fields on the device and shows a confirmation dialog. On confirm
 * it posts the user id together with the MD5Utils output of the old and new passwords. A "0"
 * result shows the server note and finishes the screen; any other result shows the note and leaves
 * the screen open for another try.
 */
package com.gallelix.lxkj.mine.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.MD5Utils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.ResetLoginJsonBean;

public class SetResetLoginActivity extends BaseActivity {


    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_oldPwd)
    ClearEditText etOldPwd;
    @BindView(R2.id.et_newPwd)
    ClearEditText etNewPwd;
    @BindView(R2.id.et_newPwd2)
    ClearEditText etNewPwd2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_reset_login;
    }

    @Override
    protected void initView() {
        titleText.setText("重置登录密码");
    }


    /**
     * Both bound views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R2.id.ll_back, R2.id.btn_reset})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_reset) {
            // The checks run in order (old, new, confirm) and stop at the first failure, so each
            // tap shows one toast at most. Each field needs at least six characters: "abc12" (5)
            // fails, "abc123" passes, and an empty field fails.
            if (etOldPwd.getText().toString().length() < 6) {
                ToastUtils.showShortToast("旧密码位数不正确！");
                return;
            }
            if (etNewPwd.getText().toString().length() < 6) {
                ToastUtils.showShortToast("新密码位数不正确！");
                return;
            }
            if (etNewPwd2.getText().toString().length() < 6) {
                ToastUtils.showShortToast("确认密码位数不正确！");
                return;
            }
            // Only the new and confirm fields are compared. The old password is never compared on
            // the device; it is only sent.
            if (!etNewPwd.getText().toString().equals(etNewPwd2.getText().toString())) {
                ToastUtils.showShortToast("新旧密码不一致！");
                return;
            }
            // reset runs only from the positive button; cancelling leaves all three fields as
            // typed.
            new OkDialog.Builder(SetResetLoginActivity.this).setMessage("确定重置登录密码吗？").setTitle("确认").setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    reset();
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
     * 重置密码
     */
    private void reset() {
        // The confirm field is not part of the payload; its only role was the match check above.
        ResetLoginJsonBean parm = new ResetLoginJsonBean();
        parm.setUid(GlobalInfo.getUserId());
        parm.setOldpassword(MD5Utils.MD5(etOldPwd.getText().toString()));
        parm.setPassword(MD5Utils.MD5(etNewPwd.getText().toString()));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/findpassword")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class).paramsJson(new Gson().toJson(parm))
                .build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // The constant sits on the left of equals, so a null result code is treated like
                // any other non-"0" value and shows the server note.
                if (!"0".equals(result.getResult())) {
                    ToastUtils.showShortToast(result.getResultNote());
                    return;
                }
                // On success the server note is shown as well, and then ViewManager finishes the
                // activity.
                ToastUtils.showShortToast(result.getResultNote());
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
