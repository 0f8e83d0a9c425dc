/*
 * Settings screen: shows the cache size, clears the cache, opens the privacy policy, feedback and
 * update screens, and handles logout and account deletion. Cache clearing deletes the cache folder
 * on the click, then posts a message to handler one second later, which hides the progress HUD
 * and, on success, shows 0.0KB. Logout clears the stored uid, closes every activity and opens
 * login at once while its request runs; account deletion does this only after the server returns
 * result "0".
 */
package com.gallelix.lxkj.mine.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.svprogresshud.SVProgressHUD;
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
import com.gallelix.lxkj.common.utils.DataCleanManager;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.common.view.ZxTipDialog;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;

import java.io.File;

/**
 * Registered with ARouter under /mine/set so it can be opened by path.
 */
@Route(path = "/mine/set")
public class SetActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_cache)
    TextView tvCache;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    private SVProgressHUD svProgressHUD;
    private ZxTipDialog zxTipDialog;

    /**
     * Created on the main thread, so messages run there; what 1 means the cache was deleted, what
     * 2 means deletion threw.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (svProgressHUD != null) {
                        svProgressHUD.dismiss();
                    }
                    tvCache.setText("0.0KB");
                    break;
                case 2:
                    // svProgressHUD is set here, since only the cache branch sends a message and
                    // it creates the HUD first.
                    svProgressHUD.dismiss();
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        titleText.setText("设置");
        tvVersion.setText("");
        // Shows the size of the app cache directory; if measuring throws, the label keeps its
        // layout text.
        File file = new File(this.getCacheDir().getPath());
        try {
            tvCache.setText(DataCleanManager.getCacheSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R2.id.ll_back, R2.id.rl_set_agen, R2.id.rl_set_feedback, R2.id.rl_set_cancellation, R2.id.rl_set_cache, R2.id.rl_set_version, R2.id.tv_set_exit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.rl_set_agen) {
            // Opens the shared webview route with the privacy policy title and URL.
            ARouter.getInstance().build("/main/webview")
                    .withString("title", "隐私政策")
                    .withString("url", "https://203.0.113.10/jeeplus-vue/api/agreement/detail?id=1")
                    .navigation();
        } else if (id == R.id.rl_set_feedback) {
            ARouter.getInstance().build("/mine/feedback").navigation();

        } else if (id == R.id.rl_set_cancellation) {
            // Asks for confirmation first; the dialog callback closes the dialog and sends the
            // deletion request.
            zxTipDialog = new ZxTipDialog(mContext, new ZxTipDialog.ZxTipListener() {
                @Override
                public void setActivityText(String loginId) {
                    zxTipDialog.dismiss();
                    cancellation();
                }
            }, R.style.custom_dialog);

            zxTipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            zxTipDialog.show();
        } else if (id == R.id.rl_set_cache) {
            // Shows the HUD, creating it on first use and reusing it after.
            Message message = new Message();
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(this);
                svProgressHUD.showWithStatus("");
            } else {
                svProgressHUD.showWithStatus("");
            }
            try {
                // Deletion runs at once on this thread; its outcome only picks the message code,
                // and the one-second delay keeps the HUD on screen at least that long.
                DataCleanManager.deleteFolderFile(this.getCacheDir().getPath(), false);
                message.what = 1;
            } catch (Exception e) {
                e.printStackTrace();
                message.what = 2;
            }
            handler.sendMessageDelayed(message, 1000);
        } else if (id == R.id.rl_set_version) {
            startActivity(new Intent(this, UpdateActivity.class));
        } else if (id == R.id.tv_set_exit) {
            new OkDialog.Builder(this)
                    .setMessage("确定退出登录吗？")
                    .setTitle("退出")
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // logout() is asynchronous, so the uid is removed and all activities
                            // are closed before its response arrives, and the login screen opens
                            // right after.
                            logout();
                            SPUtils.getInstance().remove("uid");
                            ViewManager.getInstance().finishAllActivity();
                            ARouter.getInstance().build("/login/login").navigation();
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

    /**
     * Posts the user id to the account-cancellation endpoint with a loader on this activity.
     */
    private void cancellation() {
        final UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/cancellation")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build().postJson(
                new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Result "0" means success: show the server note, drop the stored uid,
                        // close all activities and open login. Any other result shows the note and
                        // leaves the session as is.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast(bean.getResultNote());
                        SPUtils.getInstance().remove("uid");
                        ViewManager.getInstance().finishAllActivity();
                        ARouter.getInstance().build("/login/login").navigation();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }
        );

    }

    /**
     * Posts the user id to the logout endpoint; on result "0" it removes uid again and opens
     * login, without closing activities itself.
     */
    private void logout() {
        final UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/logout")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build().postJson(
                new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast(bean.getResultNote());
                        SPUtils.getInstance().remove("uid");
                        ARouter.getInstance().build("/login/login").navigation();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }
        );

    }

}
