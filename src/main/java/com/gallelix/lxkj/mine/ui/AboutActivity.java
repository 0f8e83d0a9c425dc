/*
 * Shows the about screen. initView sets the title and at once posts an empty JSON body to the
 * aboutUs endpoint. A reply whose result is "0" fills the six info text views, most of them with a
 * label prefix. Any other result shows the server's resultNote as a toast. The view fields must
 * already be bound when initView runs, because it writes to titleText straight away.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.AboutBean;

@Route(path = "/mine/about")
public class AboutActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_em)
    TextView tvEm;
    @BindView(R2.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R2.id.tv_web)
    TextView tvWeb;
    @BindView(R2.id.tv_address)
    TextView tvAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        titleText.setText("关于我们");
        getAbout();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids, which library modules need for constant ids in ButterKnife
        // annotations. The runtime comparison uses the matching R id.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }
    /**
     * The request body is a serialized NullJsonBean, so no user id or other parameter is sent.
     * bodyType makes the reply parse as an AboutBean.
     */
    private void getAbout() {
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/aboutUs")
                .bodyType(DataType.JSON_OBJECT, AboutBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<AboutBean>() {
                    @Override
                    public void onSuccess(AboutBean data) {
                        // Only the exact string "0" counts as success. With the literal on the
                        // left, a null result goes to the toast branch instead of throwing.
                        if ("0".equals(data.getResult())) {
                            tvCompany.setText("版权所有："+data.getCompanyname());
                            // The phone text is the only field set without a label, so the raw
                            // customer value is shown as it is.
                            tvPhone.setText(data.getCustomer());
                            tvEm.setText("企业邮箱："+data.getEmail());
                            tvWeixin.setText("微信客服："+data.getWx());
                            tvWeb.setText("网址："+data.getWww());
                            tvAddress.setText("地址："+data.getAddress());
                        } else {
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String failMessage) {
                        ToastUtils.showShortToast(failMessage);
                    }

                    // Errors are ignored, so on that path the views keep whatever text the layout
                    // gives them.
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });
    }
}
