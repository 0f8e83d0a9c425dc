/*
 * Hosts the app's four bottom tabs, shows a first-launch agreement prompt and checks for an app
 * update at start. Tab changes arrive in onCheckedChanged, which hides every created fragment and
 * then adds or shows the chosen one in a single transaction. The message and profile tabs require
 * login; without it they send the user to login and switch back to the previous tab. versionUpdate
 * asks the server for the newest version number, and when it is higher than the installed one,
 * goUpdate, download and getInstallIntent chain together to prompt, fetch the APK with progress
 * and hand it to the system installer.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseApplication;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.download.FileDownloadObserver;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.netsubscribe.DownloadSubscribe;
import com.gallelix.lxkj.common.utils.APKVersionCodeUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.AgreementDialog;
import com.gallelix.lxkj.common.view.UpdateDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.UpdateBean;
import com.gallelix.lxkj.main.frag.HomeFragment;
import com.gallelix.lxkj.main.frag.InfoFragment;
import com.gallelix.lxkj.main.frag.MineFragment;
import com.gallelix.lxkj.main.frag.MsgFragment;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

/**
 * @描述 主页面
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R2.id.radiogroup)
    RadioGroup radiogroup;

    @BindView(R2.id.rb1)
    RadioButton rb1;

    /**
     * Each tab fragment is created on its first selection and kept, so switching tabs hides and
     * shows existing instances instead of recreating them.
     */
    private HomeFragment homeFragment;
    private InfoFragment infoFragment;
    private MsgFragment msgFragment;
    private MineFragment mineFragment;
    /**
     * Id of the tab shown last, used to restore the selection when a login-only tab is refused.
     */
    private int lastCheckedId;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long mExitTime = 0;
    private AgreementDialog agreementDialog;
    private UpdateDialog updateDialog;
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

        // The listener is set before rb1 is checked, so that check runs onCheckedChanged and adds
        // the home fragment.
        radiogroup.setOnCheckedChangeListener(this);
        radiogroup.check(0);
        rb1.setChecked(true);

        // The prompt appears on every start until the user accepts, since only the "ok" action
        // stores isFirst as true.
        if (!SPUtils.getInstance().getBoolean("isFirst", false)) {
            toAgreement();
        }
        versionUpdate();
    }

    private void toAgreement() {

        agreementDialog = new AgreementDialog(MainActivity.this, new AgreementDialog.AgreementListener() {
            @Override
            public void setActivityText(String action) {

                // "1" and "2" open the service agreement and privacy policy pages, "cancel" quits
                // the app and "ok" records acceptance; any other value does nothing.
                if (action.equals("1")) {

                    ARouter.getInstance().build("/main/webview")
                            .withString("title", "服务协议")
                            .withString("url", "https://203.0.113.10/jeeplus-vue/api/agreement/detail?id=2")
                            .navigation();


                } else if (action.equals("2")) {

                    ARouter.getInstance().build("/main/webview")
                            .withString("title", "隐私政策")
                            .withString("url", "https://203.0.113.10/jeeplus-vue/api/agreement/detail?id=1")
                            .navigation();

                } else if (action.equals("cancel")) {
                    ViewManager.getInstance().exitApp(BaseApplication.getIns());
                } else if (action.equals("ok")) {

                    SPUtils.getInstance().put("isFirst", true);
                }
            }
        }, R.style.custom_dialog);

        // Because the dialog can be dismissed without a choice, dismissing it leaves isFirst unset
        // and the prompt returns on the next launch.
        agreementDialog.setCanceledOnTouchOutside(true);
        agreementDialog.setCancelable(true);
        agreementDialog.requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        agreementDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All existing fragments are hidden first, so only the chosen one is visible after commit.
        hideAllFragment(transaction);

        if (checkedId == R.id.rb1) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                transaction.add(R.id.fragment_main, homeFragment);
            } else {
                transaction.show(homeFragment);
            }
        } else if (checkedId == R.id.rb2) {
            if (infoFragment == null) {
                infoFragment = new InfoFragment();
                transaction.add(R.id.fragment_main, infoFragment);
            } else {
                transaction.show(infoFragment);
            }
        } else if (checkedId == R.id.rb3) {

            // Without login the transaction is left uncommitted and the group is re-checked to the
            // previous tab, which runs this method again for that tab.
            if (!GlobalInfo.isLogin()) {
                ARouter.getInstance().build("/login/login").navigation();
                group.check(lastCheckedId);
                return;
            }

            if (msgFragment == null) {
                msgFragment = new MsgFragment();
                transaction.add(R.id.fragment_main, msgFragment);
            } else {
                transaction.show(msgFragment);
            }
        } else if (checkedId == R.id.rb4) {

            if (!GlobalInfo.isLogin()) {
                ARouter.getInstance().build("/login/login").navigation();
                group.check(lastCheckedId);
                return;
            }

            if (mineFragment == null) {
                mineFragment = new MineFragment();
                transaction.add(R.id.fragment_main, mineFragment);
            } else {
                transaction.show(mineFragment);
            }
        }
        // Recorded only for a tab that is actually shown, so a refused tab never becomes the
        // fallback.
        lastCheckedId = checkedId;
        transaction.commit();
    }

    /**
     * 隐藏所有fragment
     */
    public void hideAllFragment(FragmentTransaction transaction) {

        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }

        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }

        if (msgFragment != null) {
            transaction.hide(msgFragment);
        }

        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at time t shows the hint and stores t; a second press at t+1500
            // exits, while one at t+2500 shows the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShortToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                ViewManager.getInstance().exitApp(MainActivity.this);
            }
            // Returning true consumes the back press, so the default handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so its login and share callbacks receive
        // them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void versionUpdate() {
        new HttpClient.Builder().loader(this).baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/checkUpdate")
                .bodyType(DataType.JSON_OBJECT, UpdateBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build().postJson(new OnResultListener<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean bean) {
                if ("0".equals(bean.getResult())) {

                    // A missing version number ends the check without a prompt.
                    if (bean.getDataObject().getNum() == null) {
                        return;
                    }

                    // newer version on the server than the installed one
                    if (APKVersionCodeUtils.getVersionCode(mContext) < Integer.parseInt(bean.getDataObject().getNum())) {
                        // Example: installed versionCode 12 and a server num of "13" open the
                        // update prompt, while "12" or lower does nothing; a non-numeric num makes
                        // Integer.parseInt throw here.
                        goUpdate(bean.getDataObject().getDownurl());
                    }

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

    private void goUpdate(String url) {
        updateDialog = new UpdateDialog(mContext, new UpdateDialog.UpdateListener() {
            @Override
            public void setActivityText(int action) {
                // The action value is not checked, so any callback from the dialog starts the
                // download.
                download(url);
            }
        }, R.style.custom_dialog);
        updateDialog.requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        updateDialog.show();
    }

    private void download(String url) {
        // The horizontal bar starts at 0 and is moved by onProgress while the file downloads.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgress(0);
        progressDialog.show();

        // Every download targets the same file name inside the folder from getApkPath.
        File apkFile = new File(getApkPath(), "reward.apk");
        DownloadSubscribe.downloadFile(url, apkFile.getPath(), apkFile.getName(), new FileDownloadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                Log.e("==============>", "下载成功");
                progressDialog.dismiss();
                // The installer is launched only after the bar is dismissed, once the file is
                // complete.
                getInstallIntent(file);
            }

            @Override
            public void onDownLoadFail(Throwable e) {
                Log.e("==============>", "下载失败");
            }

            @Override
            public void onProgress(int progress, long total) {
                progressDialog.setProgress(progress);
            }
        });
    }

    private void getInstallIntent(File file) {
        try {
            Toast.makeText(this, "下载完成！正在安装...", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(mContext, "com.gallelix.lxkj.FileProvider", file),
                        "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                // Older versions get the plain file URI; setFlags replaces the flags, so this
                // branch carries only the new-task flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "安装失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public String getApkPath() {
        String path;
        // App-specific external storage under "apk" is used when it is mounted; otherwise an "apk"
        // folder inside internal files storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = getExternalFilesDir("apk").getAbsolutePath();
        } else {
            path = getFilesDir() + File.separator + "apk";
        }
        File dir = new File(path);
        Log.e("测试路径", path);
        // The folder is created on demand so the download has somewhere to write.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    @OnClick(R2.id.iv_add_home)
    public void onViewClicked() {

        // The add button opens the release screen for logged-in users and the login screen for
        // everyone else.
        if (GlobalInfo.isLogin()) {
            startActivity(new Intent(mContext, ReleaseActivity.class));
        } else {
            ARouter.getInstance().build("/login/login").navigation();
        }
    }
}
