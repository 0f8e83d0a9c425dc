/*
 * Loads the logged-in member's profile when the screen opens and lets the member save a new
 * nickname. initView posts the stored user id to the detail endpoint. A result of "0" fills the
 * round avatar, the nickname box and the phone text, and any other result shows the server's note.
 * On save the nickname is trimmed, an empty one is rejected with a toast, and otherwise the uid
 * and nickname are posted; once the server accepts them, the nickname goes to UpdataUtils.setValue
 * under the key "nickName".
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.UserInfoEntity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.http.UpdataUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.Constants;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;

/**
 * 个人信息：头像、昵称、手机号，可修改昵称
 */
@Route(path = "/mine/info")
public class UserInfoActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.et_nickname)
    EditText etNickname;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        titleText.setText("个人信息");
        // The request runs asynchronously, so the views show the layout's defaults until the
        // answer arrives.
        getInfo();
    }

    @OnClick({R2.id.ll_back, R2.id.btn_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.btn_save) {
            // Because of the trim, a name made only of spaces counts as empty and is refused
            // below.
            String nickName = etNickname.getText().toString().trim();
            if (nickName.isEmpty()) {
                ToastUtils.showShortToast("请输入昵称");
                return;
            }
            modify(nickName);
        }
    }

    private void getInfo() {
        // Here the bean carries only the uid; modify also sets the nickname on the same bean type.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/members/detail")
                .bodyType(DataType.JSON_OBJECT, UserInfoEntity.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity data) {
                        // Success is signalled by the result "0". Any other value shows resultNote
                        // as a toast and leaves the views untouched, even though the call itself
                        // succeeded.
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        // The placeholder and the error image are both the head mipmap, so an
                        // empty or failing photo URL still shows a round default avatar.
                        Glide.with(mContext).load(data.getData().getPhoto())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                        .placeholder(R.mipmap.head).error(R.mipmap.head)).into(ivHead);
                        etNickname.setText(data.getData().getNickName());
                        tvPhone.setText(data.getData().getPhone());
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * nickName is final so the response listener can use it after the request returns.
     */
    private void modify(final String nickName) {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setNickName(nickName);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url(Constants.EDITUSERINFO)
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        // The nickname is handed on only after the server accepts it; the edit box
                        // already shows it.
                        UpdataUtils.setValue("nickName", nickName);
                        ToastUtils.showShortToast("修改成功");
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }
}
