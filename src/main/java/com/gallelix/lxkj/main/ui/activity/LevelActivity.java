/*
 * Shows per-user figures fetched from the server in twenty text views, named by the prefixes xse,
 * lxk, lxdr, ts and hj combined with the suffixes 1, 7, 15 and 30, plus a tip text. initView sets
 * the title and asks AgrenmentUtils for content under key "9", which it renders as HTML in the tip
 * view. It then posts the user's id as JSON to fetch a LevelBean. A result code of "0" fills every
 * view from its matching getter; any other code shows the bean's result note as a toast.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.LevelBean;

/**
 * 店立值
 */

public class LevelActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_xse1)
    TextView tvXse1;
    @BindView(R2.id.tv_xse7)
    TextView tvXse7;
    @BindView(R2.id.tv_xse15)
    TextView tvXse15;
    @BindView(R2.id.tv_xse30)
    TextView tvXse30;
    @BindView(R2.id.tv_lxk1)
    TextView tvLxk1;
    @BindView(R2.id.tv_lxk7)
    TextView tvLxk7;
    @BindView(R2.id.tv_lxk15)
    TextView tvLxk15;
    @BindView(R2.id.tv_lxk30)
    TextView tvLxk30;
    @BindView(R2.id.tv_lxdr1)
    TextView tvLxdr1;
    @BindView(R2.id.tv_lxdr7)
    TextView tvLxdr7;
    @BindView(R2.id.tv_lxdr15)
    TextView tvLxdr15;
    @BindView(R2.id.tv_lxdr30)
    TextView tvLxdr30;
    @BindView(R2.id.tv_ts1)
    TextView tvTs1;
    @BindView(R2.id.tv_ts7)
    TextView tvTs7;
    @BindView(R2.id.tv_ts15)
    TextView tvTs15;
    @BindView(R2.id.tv_ts30)
    TextView tvTs30;
    @BindView(R2.id.tv_hj1)
    TextView tvHj1;
    @BindView(R2.id.tv_hj7)
    TextView tvHj7;
    @BindView(R2.id.tv_hj15)
    TextView tvHj15;
    @BindView(R2.id.tv_hj30)
    TextView tvHj30;
    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    protected void initView() {
        titleText.setText("店立值");
        // The callback writes tvTip when the content arrives. Html.fromHtml makes tags in the
        // content render as formatting instead of showing as text.
        AgrenmentUtils.getAgrenment("9", new AgrenmentUtils.onReinterface() {
            @Override
            public void ondataRe(String content) {
                tvTip.setText(Html.fromHtml(content));
            }
        });
        getLevel();
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }


    private void getLevel() {
        // The request body is this bean serialised by Gson, and it carries only the id from
        // GlobalInfo.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .loader(mContext)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/storeValueDetail")
                .bodyType(DataType.JSON_OBJECT, LevelBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<LevelBean>() {
                    @Override
                    public void onSuccess(LevelBean data) {
                        // The code is compared as a string, and calling "0".equals on the literal
                        // avoids a NullPointerException when the result is missing.
                        if ("0".equals(data.getResult())) {
                            // Each view takes the getter with the same prefix and suffix; for
                            // example, tvLxk15 shows getLxk15(). The values go straight to
                            // setText, so they are shown exactly as the server sent them.
                            tvXse1.setText(data.getXse1());
                            tvXse7.setText(data.getXse7());
                            tvXse15.setText(data.getXse15());
                            tvXse30.setText(data.getXse30());

                            tvLxk1.setText(data.getLxk1());
                            tvLxk7.setText(data.getLxk7());
                            tvLxk15.setText(data.getLxk15());
                            tvLxk30.setText(data.getLxk30());

                            tvLxdr1.setText(data.getLxdr1());
                            tvLxdr7.setText(data.getLxdr7());
                            tvLxdr15.setText(data.getLxdr15());
                            tvLxdr30.setText(data.getLxdr30());

                            tvTs1.setText(data.getTs1());
                            tvTs7.setText(data.getTs7());
                            tvTs15.setText(data.getTs15());
                            tvTs30.setText(data.getTs30());

                            tvHj1.setText(data.getHj1());
                            tvHj7.setText(data.getHj7());
                            tvHj15.setText(data.getHj15());
                            tvHj30.setText(data.getHj30());
                        } else {
                            // With a non-zero code the views keep their previous text and the
                            // server's note is shown instead.
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed request only shows the message as a toast; nothing on screen is
                        // reset.
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }
}
