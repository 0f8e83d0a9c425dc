/*
 * Screen for closing the user's account: a tap on the confirm view opens a yes/no dialog, and only
 * its positive button calls cancellation, which posts the current user id as JSON to the
 * account-cancellation endpoint. On a result of "0" it shows the server note, removes the saved
 * "uid" preference, closes every open activity and routes to the login path; any other result only
 * shows the note. The back view just finishes this screen through ViewManager.
 */
package com.gallelix.lxkj.mine.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.mine.R;

/**
 * <p>
 * 描述：注销账号
 * <p>
 */
public class CancellationActivity extends BaseActivity {
    // R.id.title_text
    @BindView(2131493504)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initView() {
        titleText.setText("注销账号");
    }

    // R.id.ll_back, R.id.tv_ok
    @OnClick({2131493223, 2131493589})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (viewId == R.id.tv_ok) {
            // Nothing is sent until the user confirms; the negative button only dismisses the
            // dialog.
            new OkDialog.Builder(this)
                    .setMessage("确定注销账号吗？")
                    .setTitle("确定")
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            cancellation();
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    private void cancellation() {
        // The request body is the serialized UidJsonBean carrying the id from GlobalInfo.
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/cancellation")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // Only the exact string "0" counts as success; any other value, null
                        // included, stops after showing the note and leaves the stored uid and
                        // open screens as they are.
                        if (!"0".equals(result.getResult())) {

                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast(result.getResultNote());
                        // The saved uid is removed before the activity stack is cleared and login
                        // is opened, so login starts without it.
                        SPUtils.getInstance().remove("uid");
                        ViewManager.getInstance().finishAllActivity();
                        ARouter.getInstance().build("/login/login").navigation();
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
