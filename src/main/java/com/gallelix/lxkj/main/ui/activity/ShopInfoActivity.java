/*
 * Lets the user change the shop's service phone and its business hours, one at a time. Each edit
 * button opens its own dialog. The value the dialog hands back goes to updateShop with the other
 * argument empty, and updateShop posts only the non-empty field, with the user id, to editShop. On
 * a "0" result the new value is stored through UpdataUtils and written into the matching TextView.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.http.UpdataUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.view.PhoneDialog;
import com.gallelix.lxkj.main.view.YyTimeDialog;

public class ShopInfoActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initView() {
        // Only the title is set here; tvPhone and tvTime receive text only after a successful
        // update.
        titleText.setText("设营业信息");
    }

    @OnClick({R2.id.ll_back, R2.id.tv_update1,R2.id.tv_update2})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (i == R.id.tv_update1) {
            // Phone edit: the number is passed as the first argument and the business time is left
            // empty, so it is not sent.
            PhoneDialog dialog = new PhoneDialog(mContext, new PhoneDialog.PhoneListener() {
                @Override
                public void setActivityText(String s) {
                    updateShop(s,"");
                }
            }, R.style.custom_dialog,"");
            // The no-title feature is requested before show, while the dialog has not yet built
            // its content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
        } else if (i == R.id.tv_update2) {
            // The business-hours edit mirrors the phone case, with the arguments swapped.
            YyTimeDialog dialog = new YyTimeDialog(mContext, new YyTimeDialog.YyTimeListener() {
                @Override
                public void setActivityText(String s) {
                    updateShop("",s);
                }
            }, R.style.custom_dialog,"");
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
        }
    }

    /**
     * An empty string means leave that field unchanged: it is not set on the bean, and it is not
     * stored or displayed on success. Both arguments must be non-null, because equals is called on
     * them.
     */
    private void updateShop(String phone,String businessTime) {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        if(!phone.equals("")) {
            bean.setServephone(phone);
        }
        if(!businessTime.equals("")) {
            bean.setBusinesstime(businessTime);
        }
        new HttpClient.Builder()
                .loader(mContext)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/editShop")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        // The same emptiness checks pick which stored key and which TextView are
                        // updated, so they match what was sent.
                        if ("0".equals(response.getResult())) {
                            ToastUtils.showShortToast("修改成功！");
                            if(!phone.equals("")) {
                                UpdataUtils.setValue("servephone",phone);
                                tvPhone.setText(phone);
                            }
                            if(!businessTime.equals("")) {
                                UpdataUtils.setValue("businesstime",businessTime);
                                tvTime.setText(businessTime);
                            }
                        } else {
                            ToastUtils.showShortToast(response.getResultNote());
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
