/*
 * Splash screen that loads a guide image from the server and counts down a skip label. After two
 * seconds it opens the main screen if the user is logged in, or the login screen otherwise, then
 * finishes. A Timer ticks the label once per second through the UI thread, while a Handler holds
 * the delayed navigation. Tapping the label navigates at once and removes that pending runnable,
 * so navigation does not happen twice.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.GuideBean;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {
    @BindView(R2.id.iv_guide)
    ImageView ivGuide;
    @BindView(R2.id.tv_guide)
    TextView tvGuide;
    Timer timer = new Timer();
    /**
     * Countdown value shown on the label. Ticks at 1s, 2s and 3s set it to 1, 0 and -1; at -1 the
     * timer is cancelled and the label is hidden.
     */
    private int recLen = 2;
    private Handler handler;
    private Runnable runnable;
    TimerTask task = new TimerTask() {
        @Override
        public void run() {

            // TimerTask runs on the Timer's background thread, so the view update is posted to the
            // UI thread.
            runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    recLen--;
                    tvGuide.setText("跳过 " + recLen);
                    if (recLen < 0) {
                        timer.cancel();
                        tvGuide.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        getGuide();
        // First tick comes after one second, then one every second.
        timer.schedule(task, 1000, 1000);

        // Created in initView, so it posts to the main thread's looper.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
               // Login state is read when the runnable fires, not when it is scheduled.
               if(GlobalInfo.isLogin()){
                   ARouter.getInstance().build("/main/main")
                           .navigation();
               }else {
                   ARouter.getInstance().build("/login/login")
                           .navigation();

               }
                finish();
            }

        };
        handler.postDelayed(runnable, 2000);//两秒后执行一次runnable.
    }

    @OnClick(R2.id.tv_guide)
    public void onViewClicked() {

        if(GlobalInfo.isLogin()){
            ARouter.getInstance().build("/main/main")
                    .navigation();
        }else {
            ARouter.getInstance().build("/login/login")
                    .navigation();

        }
        finish();
        // Without removing the callback, the delayed runnable would still run and open the target
        // screen a second time.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * 获取引导图
     */

    private void getGuide() {
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("supplyanddemand/jeeplus-vue/api/guideImage")
                .bodyType(DataType.JSON_OBJECT, GuideBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<GuideBean>() {
                    @Override
                    public void onSuccess(GuideBean guideBean) {
                        // Only result "0" loads the image; any other result shows the server's
                        // note instead.
                        if (!"0".equals(guideBean.getResult())) {
                            ToastUtils.showShortToast(guideBean.getResultNote());
                            return;
                        }
                        // Glide is given the application context rather than the activity. The
                        // placeholder shows while the image loads and also when the load fails.
                        Glide.with(getApplicationContext())
                                .load(guideBean.getImage())
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_placeholder0)
                                        .error(R.mipmap.ic_placeholder0))
                                .into(ivGuide);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtils.showShortToast(errorMessage);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                });
    }
}
