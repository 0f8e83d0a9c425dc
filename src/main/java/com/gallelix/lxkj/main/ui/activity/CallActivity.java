/*
 * Shows the platform's contact details for the signed-in user and lets the user act on the phone
 * number and WeChat id. When the view is set up, it sets the title and posts the current user id
 * as JSON to the platcustomer endpoint. A successful response stores the phone and WeChat values
 * in fields and fills four labels. The click handler later reads those fields, so it only has real
 * values once the response has arrived.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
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
import com.gallelix.lxkj.main.entity.PlatcustomerBean;

public class CallActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_wx)
    TextView tvWx;
    @BindView(R2.id.tv_official)
    TextView tvOfficial;
    @BindView(R2.id.tv_web)
    TextView tvWeb;

    /**
     * Filled only by a successful response. Until then, the phone and WeChat buttons act on this
     * empty string.
     */
    private String phone = "";
    private String wx = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    protected void initView() {
        titleText.setText("联系平台");
        getInfo();

    }

    /**
     * All three clicks arrive here and branch on the view id. Back closes the current activity
     * through ViewManager, the phone view passes the stored number to callPhone, and the WeChat
     * view passes the stored id to copy.
     */
    @OnClick({R2.id.ll_back, R2.id.tv_copy_phone, R2.id.tv_copy_wx})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.tv_copy_phone) {
            callPhone(phone);
        } else if (view.getId() == R.id.tv_copy_wx) {
            copy(wx);
        }
    }

    /**
     * The body carries only the user id. A result code of "0" means success, any other code shows
     * the server's note as a toast, and a transport failure shows its message.
     */
    private void getInfo() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/platcustomer")
                .bodyType(DataType.JSON_OBJECT, PlatcustomerBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<PlatcustomerBean>() {
                    @Override
                    public void onSuccess(PlatcustomerBean result) {
                        if ("0".equals(result.getResult())) {
                            // The raw values are kept apart from the label text, which adds a
                            // prefix, so the click handler receives them without it.
                            phone = result.getPhone();
                            wx = result.getWx();
                            tvWx.setText("客服微信：" + result.getWx());
                            tvPhone.setText("客服电话：" + result.getPhone());
                            tvOfficial.setText("官方公众号：" + result.getGzh());
                            tvWeb.setText("官方网站：" + result.getWww());
                        } else {
                            ToastUtils.showShortToast(result.getResultNote());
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
