/*
 * Lets the user put together a shop-show post from one picked video, a set of linked products and
 * a short text, then submits it as JSON. Tapping the video area checks runtime permissions first,
 * then opens the picker. The chosen file is shown as a thumbnail and uploaded. The upload callback
 * writes the returned URL into video. The product screen sends ids back into gIds. The release
 * click checks video, gIds and the text in that order before releaseShow posts them and closes the
 * screen when the server accepts.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.GlideEngine;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class ReleaseShowActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.tv_content_size)
    TextView tvContentSize;
    @BindView(R2.id.tv_goods)
    TextView tvGoods;

    //视频
    private String video = "";

    //关联商品
    private String gIds = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_show;
    }

    @Override
    protected void initView() {
        titleText.setText("发店秀");
        //监听内容长度
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and shows the current character count over a fixed 50, so
                // twelve characters display as "12/50".
                tvContentSize.setText(s.toString().length()+"/50");
            }
        });
    }

    @OnClick({R2.id.ll_back, R2.id.iv_video, R2.id.rl_goods, R2.id.btn_release})
    public void onViewClicked(View view) {
        // One handler serves the four views bound through the annotation. It dispatches by
        // comparing the clicked view's id against R.id constants, while the annotation itself uses
        // R2 ids.
        int i = view.getId();
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (i == R.id.iv_video) {
            // Runtime permission checks exist only from API 23 (M). On older devices the picker
            // opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The picker opens only when both camera and storage access are granted. If either
                // one is denied, both are requested again.
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    getPermission(ReleaseShowActivity.this);
                } else {
                    getVideo();
                }
            } else {
                getVideo();
            }

        } else if (i == R.id.rl_goods) {
            // Request code 1 pairs with the branch in onActivityResult that also needs result code
            // 2 before it reads the product ids.
            startActivityForResult(new Intent(mContext, RelationActivity.class), 1);
        } else if (i == R.id.btn_release) {
            // The checks stop at the first failure, so only one toast shows per tap. video stays
            // empty until the upload callback returns, so tapping release while an upload is still
            // running shows the video prompt.
            if (video.equals("")) {
                ToastUtils.showShortToast("请上传视频");
                return;
            }
            if (gIds.equals("")) {
                ToastUtils.showShortToast("请关联商品");
                return;
            }
            if (etContent.getText().toString().equals("")) {
                ToastUtils.showShortToast("请上传简介");
                return;
            }
            releaseShow();
        }
    }

    /**
     * 动态获取权限
     *
     * @param activity
     */
    private void getPermission(Activity activity) {
        // The rationale callback continues at once without showing anything. Granting both
        // permissions opens the picker. Denial does nothing, so that tap has no visible effect.
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> {
                    getVideo();
                }).onDenied(permissions -> {
        }).start();
    }

    /**
     * 获取视频
     */
    private void getVideo() {
        // Opens the gallery filtered to video in single-selection mode with a maximum of one item.
        // Picking is limited to clips of 2 to 61 seconds, and recording to 15 seconds. The result
        // comes back under CHOOSE_REQUEST and is read at index 0.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(new GlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .videoQuality(1)
                .videoMaxSecond(61)
                .videoMinSecond(2)
                .recordVideoSecond(15)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so the product screen's custom result code 2 never enters this branch.
        // It reaches the else-if below instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> cameraList = PictureSelector.obtainMultipleResult(data);
                // This local variable shadows the field. The field is set only inside the upload
                // callback, with the uploaded URL, so the local path is never what gets posted.
                String video = cameraList.get(0).getPath();
                Glide.with(this).load(cameraList.get(0).getPath()).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into(ivVideo);
                List<String> imgList = new ArrayList<>();
                imgList.add(video);
                // The upload is asynchronous, and only the first returned URL is kept. Until it
                // arrives, the thumbnail already shows the local file while the field still holds
                // its previous value.
                UploadImageUtils.updateImg(imgList, new UploadImageUtils.onReinterface() {
                    @Override
                    public void ondataRe(List<String> urls) {
                        ReleaseShowActivity.this.video = urls.get(0);
                    }
                }, mContext);
            }
        } else if (requestCode == 1 && resultCode == 2) {
            tvGoods.setText("已关联商品");
            // A new selection overwrites any earlier ids. The label is fixed text and does not
            // show how many products were linked.
            gIds = data.getStringExtra("gIds");
        }
    }

    /**
     * 发店秀接口
     */
    private void releaseShow() {
        // The body carries the user id, the uploaded video URL, the current text and the product
        // id string, serialized with Gson and posted as JSON.
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setVideo(video);
        uidJsonBean.setInfo(etContent.getText().toString());
        uidJsonBean.setProductids(gIds);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/saveShopshow")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // A result of "0" counts as success and closes this screen. Any other result shows
                // the server's note and keeps the form so the user can retry.
                if ("0".equals(data.getResult())) {
                    ToastUtils.showShortToast("发布成功！");
                    ViewManager.getInstance().finishActivity();
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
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
