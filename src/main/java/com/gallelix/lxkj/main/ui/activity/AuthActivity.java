/*
 * Collects three photos (a business licence and the front and back of an ID card), uploads each,
 * and submits the resulting addresses for verification. Tapping an image opens a single-image
 * picker whose request code is the slot index. onActivityResult previews the picked file, uploads
 * it and stores the returned address in images. submit requires all three slots before posting
 * them as one comma-joined string. TIPS, images and the ImageView array all use the same order:
 * licence, front, back.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.gallelix.lxkj.main.Constants;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 实名认证：上传营业执照和身份证正反面
 */
public class AuthActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_license)
    ImageView ivLicense;
    @BindView(R2.id.iv_id1)
    ImageView ivId1;
    @BindView(R2.id.iv_id2)
    ImageView ivId2;

    /**
     * Prompt shown when the slot with the same index is still empty.
     */
    private static final String[] TIPS = {"请上传营业执照", "请上传身份证正面", "请上传身份证反面"};
    // 营业执照、身份证正面、反面上传后的地址
    private final String[] images = {"", "", ""};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initView() {
        titleText.setText("实名认证");
    }

    @OnClick({R2.id.ll_back, R2.id.iv_license, R2.id.iv_id1, R2.id.iv_id2, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back closes the screen and submit validates; every other bound id is an image slot.
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_submit) {
            submit();
        } else {
            // 请求码即图片的序号
            MultiImageSelector.create(mContext)
                    .showCamera(true)
                    .count(1)
                    .start(this, id == R.id.iv_license ? 0 : id == R.id.iv_id1 ? 1 : 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes below three come from these pickers. Cancelled picks and other request codes
        // are ignored.
        if (resultCode == RESULT_OK && requestCode < images.length) {
            // Only the first returned path is used, matching the picker's count of one.
            String path = data.getStringArrayListExtra("select_result").get(0);
            ImageView[] views = {ivLicense, ivId1, ivId2};
            // The preview appears at once, before the upload finishes.
            Glide.with(this).load(path).into(views[requestCode]);
            List<String> list = new ArrayList<>();
            list.add(path);
            UploadImageUtils.updateImg(list, new UploadImageUtils.onReinterface() {
                @Override
                public void ondataRe(List<String> urls) {
                    // Until this runs the slot stays empty, so submitting while an upload is still
                    // in flight is stopped by submit's empty check.
                    images[requestCode] = urls.get(0);
                }
            }, mContext);
        }
    }

    /**
     * 提交认证
     */
    private void submit() {
        // Slots are checked in order and only the first empty one is reported. With the licence
        // uploaded but the front missing, the front prompt shows.
        for (int i = 0; i < images.length; i++) {
            if (images[i].isEmpty()) {
                ToastUtils.showShortToast(TIPS[i]);
                return;
            }
        }
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // Example: addresses a, b and c are sent as "a,b,c", in licence, front, back order.
        bean.setImages(TextUtils.join(",", images));
        new HttpClient.Builder()
                .loader(mContext)
                .baseUrl(Constants.MAIN_API)
                .url(Constants.AUTH)
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Result "0" means accepted: the user is told to wait for review and the
                        // screen closes. Otherwise the server's note is shown and the screen stays
                        // open.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("提交成功，请等待审核");
                            ViewManager.getInstance().finishActivity();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {

                    }
                });
    }
}
