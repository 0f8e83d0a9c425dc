/*
 * Shows one complaint's details and lets the user appeal it with a video. initView reads
 * complaintId from the Intent and loads the product image, name, price, spec, time and status
 * label. Tapping iv_video asks for camera and storage permissions if needed, opens a single-video
 * picker, previews the chosen video and uploads it, then stores the returned URL in video. The
 * submit button posts complaintId with whatever video holds at that moment and reloads the details
 * on success. The upload must finish before the user submits, or the appeal goes out without the
 * video.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.GlideEngine;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.ComplaintDetailsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 白跑投诉详情
 */
public class ComplaintActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_goods)
    ImageView ivGoods;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_specs)
    TextView tvSpecs;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_states)
    TextView tvStates;

    /**
     * Replaced in initView by the Intent extra, which is null if the launching screen supplied
     * none.
     */
    private String complaintId = "";
    /**
     * URL of the uploaded video, not its local path; empty until an upload callback sets it.
     */
    private String video = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        titleText.setText("白跑投诉详情");

        // Read before complaintDetails, which sends it.
        complaintId = getIntent().getStringExtra("complaintId");

        complaintDetails();
    }

    @OnClick({R2.id.ll_back, R2.id.btn_submit, R2.id.iv_video})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_submit) {//提交申诉
            complaintAppeal();
        } else if (id == R.id.iv_video) {//视频
            // Runtime permissions start at API 23 (M); earlier versions grant them at install, so
            // the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 缺少相机或读取存储权限时先申请
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                        || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // If either permission is missing, both are requested, and the picker opens
                    // only from the grant callback. A denial leaves the screen unchanged.
                    getPermission(this);
                } else {
                    getVideo();
                }
            } else {
                getVideo();
            }
        }
    }

    /**
     * 权限
     */
    private void getPermission(Activity activity) {
        // Both permissions are requested together even when only one is missing.
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale((context, data, executor) -> {
                    // 直接继续申请
                    executor.execute();
                })
                .onGranted(data -> {
                    // 用户授权回调
                    getVideo();
                })
                .onDenied(data -> {
                    // 用户拒绝回调
                })
                .start();
    }

    /**
     * 视频
     */
    private void getVideo() {
        // The picked video comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(new GlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .videoQuality(1)//视频质量 0 1
                .videoMaxSecond(61)//显示多少秒以内的视频
                .videoMinSecond(2)//显示多少秒以上的视频
                .recordVideoSecond(15)//录制视频秒数
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, and any earlier preview and uploaded URL stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 视频
                    // obtainMultipleResult reads the chosen media list out of the result Intent.
                    List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                    // With single selection and maxSelectNum 1, only the first entry is used.
                    String path = videoList.get(0).getPath();

                    // The preview loads from the local path, independently of the upload below.
                    Glide.with(this)
                            .load(videoList.get(0).getPath())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder0)
                                    .error(R.mipmap.ic_placeholder0))
                            .into(ivVideo);

                    // The uploader takes a list, so the single path is wrapped in a one-element
                    // list.
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    // video changes only when this callback runs. Submitting before then sends the
                    // previous value, which is the empty string on a first attempt.
                    UploadImageUtils.updateImg(list, new UploadImageUtils.onReinterface() {
                        @Override
                        public void ondataRe(List<String> urllist) {
                            video = urllist.get(0);
                        }
                    }, mContext);
                    break;
            }
        }
    }

    /**
     * 详情
     */
    private void complaintDetails() {
        // Each request builds a fresh UidJsonBean and sets only the fields its endpoint needs.
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setComplaintId(complaintId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/complaintDetail")
                .bodyType(DataType.JSON_OBJECT, ComplaintDetailsBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<ComplaintDetailsBean>() {
                    @Override
                    public void onSuccess(ComplaintDetailsBean bean) {
                        if ("0".equals(bean.getResult())) {
                            // The product image is cropped to a circle, and the head placeholder
                            // is shown while it loads and if it fails.
                            Glide.with(mContext)
                                    .load(bean.getImage())
                                    .apply(RequestOptions
                                            .bitmapTransform(new CircleCrop())
                                            .placeholder(R.mipmap.head)
                                            .error(R.mipmap.head))
                                    .into(ivGoods);
                            tvName.setText(bean.getProductName());
                            tvPrice.setText(bean.getPrice());
                            tvSpecs.setText(bean.getSku());
                            tvTime.setText("投诉时间：" + bean.getCreateDate());
                            // A status outside 0 to 3 matches no case and leaves tvStates as it
                            // was.
                            switch (bean.getStatus()) {//0.未申诉；1申诉审核中；2申诉成功；3申诉失败
                                case "0":
                                    tvStates.setText("未申诉");
                                    break;
                                case "1":
                                    tvStates.setText("申诉中");
                                    break;
                                case "2":
                                    tvStates.setText("申诉成功");
                                    break;
                                case "3":
                                    tvStates.setText("申诉失败");
                                    break;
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
                    public void onError(int code, String error) {
                    }
                });
    }

    /**
     * 提交申诉
     */
    private void complaintAppeal() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setComplaintId(complaintId);
        // Stays empty unless a video upload has finished since the screen opened.
        uidJsonBean.setVideo(video);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/complaintAppeal")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("提交成功");
                            // Reloads the details so tvStates shows the appeal's new status.
                            complaintDetails();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }
}
