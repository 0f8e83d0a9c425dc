/*
 * Collects a written reason for leaving plus up to nine photos, uploads each photo as soon as it
 * is picked, and submits the reason together with the uploaded paths. Picking goes through
 * pickImage, which checks permissions, then getImage opens the multi-image selector, and
 * onActivityResult takes the chosen paths, rebuilds the grid list and starts one upload per file.
 * Each successful upload appends its server path to the comma-separated images string, which
 * addFeedBack sends when submit is pressed. mSelectPath, mSelectPath2 and files share indexes, so
 * a delete in the grid removes the same entry from each.
 */
package com.gallelix.lxkj.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.bean.UploadFileBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.RetrofitTools;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.adapter.ImageEvaluateAdapter;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Registered with ARouter under /mine/quit so other modules can open this screen by path.
 */
@Route(path = "/mine/quit")
public class QuitActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_feedBack)
    EditText etFeedBack;
    @BindView(R2.id.rv_image)
    RecyclerView rvImage;

    /**
     * Renders mSelectPath2 in the image grid and reports taps on each tile's image and delete
     * views.
     */
    private ImageEvaluateAdapter imageEvaluateAdapter;
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION =101;
    private String image = "";
    /**
     * Request code given to the image selector and matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Local File objects for the picked images, in the same order as mSelectPath; the index of
     * each is passed to uploadImage.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Paths returned by the selector; passed back as origin so the selector opens with them
     * already checked, and used as the list for full-screen preview.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Grid data: the selected paths plus a trailing "add" placeholder while fewer than nine are
     * chosen; a tap on the placeholder opens the picker.
     */
    private ArrayList<String> mSelectPath2 = new ArrayList<>();
    /**
     * Comma-separated server paths of uploaded images, for example "p1,p2" after two successful
     * uploads; cleared when the upload with index 0 starts.
     */
    private String images = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_quit;
    }

    @Override
    protected void initView() {
        titleText.setText("离职");
        // Starts with only the placeholder, so the grid shows a single tile that opens the picker.
        mSelectPath2.add("add");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvImage.setLayoutManager(layoutManager);
        imageEvaluateAdapter = new ImageEvaluateAdapter(R.layout.item_add_image, mSelectPath2);

        imageEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_img) {

                    // The placeholder is always last, so any other position is also a valid index
                    // into mSelectPath for the preview.
                    if (mSelectPath2.get(position).equals("add")) {
                        pickImage();
                    } else {
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(QuitActivity.this.mContext)
                                .saveImgDir(null); // 保存图片的目录，改成你自己要保存图片的目录。如果不传递该参数的话就不显示右上角的保存按钮
                        photoPreviewIntentBuilder.previewPhotos(mSelectPath) // 当前预览的图片路径集合
                                .currentPosition(position); // 当前预览图片的索引
                        startActivity(photoPreviewIntentBuilder.build());
                    }
                } else if (id == R.id.iv_del) {
                    // Removes the tapped entry from both path lists so their indexes stay aligned;
                    // the size check guards files before removing from it too.
                    mSelectPath.remove(position);
                    mSelectPath2.remove(position);
                    if (files.size() > position)
                        files.remove(position);
                    // With nine images there is no placeholder; after one is deleted the last
                    // entry is a path, so "add" is appended again, giving 8 paths then the
                    // placeholder.
                    if (!mSelectPath2.get(mSelectPath2.size() - 1).equals("add"))
                        mSelectPath2.add("add");
                    imageEvaluateAdapter.notifyDataSetChanged();
                    // The comma list cannot drop one path by index, so it is cleared and every
                    // remaining file is uploaded again from index 0.
                    images = "";
                    for (int i = 0; i < files.size(); i++)
                        uploadImage(i, files.get(i));
                }
            }
        });
        rvImage.setAdapter(imageEvaluateAdapter);
    }

    /**
     * Checks CAMERA and READ_EXTERNAL_STORAGE on API 23 and later, where runtime grants exist; if
     * either is missing it asks through getPermission, otherwise it opens the selector at once.
     */
    private void pickImage() {
        //版本判断。当手机系统大于 23 时，才有必要去判断权限是否获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查该权限是否已经获取
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int storagePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            //权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (cameraPermission != PackageManager.PERMISSION_GRANTED || storagePermission != PackageManager.PERMISSION_GRANTED) {
                //提示用户开启权限
                getPermission(this);
            } else {
                //权限已经被授予，在这里直接写要执行的相应方法即可
                getImage();
            }
        } else {
            //系统不高于6.0直接执行
            getImage();
        }
    }

    /**
     * Requests both permissions through AndPermission; on grant it opens the selector, on denial
     * it calls pickImage again unless a permission was denied permanently, so the prompt repeats
     * until the user grants or picks never ask again.
     */
    private void getPermission(Activity activity) {
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                )
                .onGranted(permissions -> getImage())
                .onDenied(permissions -> {
                    if (!AndPermission.hasAlwaysDeniedPermission(activity, permissions))
                        pickImage();
                }).start();
    }

    private void getImage() {

        // Opens the picker with a camera tile, a limit of nine that matches the grid limit, and
        // the current selection pre-checked; the result returns under REQUEST_IMAGE.
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(9)
                .multi()
                .origin(mSelectPath)
                .start(this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取返回的图片列表
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            // The returned list replaces the selection, so the grid list and files are rebuilt
            // rather than appended to.
            mSelectPath = data.getStringArrayListExtra("select_result");

            mSelectPath2.clear();
            mSelectPath2.addAll(mSelectPath);
            // Placeholder only below the nine-image limit: 3 picks give 4 tiles, 9 picks give 9.
            if (mSelectPath2.size() < 9)
                mSelectPath2.add("add");
            imageEvaluateAdapter.notifyDataSetChanged();
            // Every file is uploaded again with index 0 first, and that first call resets images
            // before any path is appended.
            files.clear();
            if (mSelectPath != null && mSelectPath.size() > 0) {
                for (int i = 0; i < mSelectPath.size(); i++) {
                    File file = new File(mSelectPath.get(i));
                    files.add(file);
                    uploadImage(i, file);
                }
            }
        }
    }
    @OnClick({R2.id.ll_back, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_submit) {
            // Only an empty reason blocks submit; photos are optional, and images is sent as it
            // stands, holding the paths of uploads that have already succeeded.
            if (etFeedBack.getText().toString().equals("")) {
                ToastUtils.showLongToast("请输入离职原因");
                return;
            }
            addFeedBack();
        }
    }
    /**
     * Uploads one file as the multipart field "file" with no other params; i matters only when it
     * is 0, where it clears images so a new round starts a fresh list.
     */
    private void uploadImage(int i, File file) {
        if (i == 0) {
            images = "";
        }

        File[] files = new File[1];
        String[] fileKeys = new String[]{"file"};
        files[0] = file;

        HashMap<String, String> params = new HashMap<>();

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/imageUpload")
                .bodyType(DataType.JSON_OBJECT, UploadFileBean.class)
                .paramsFile(RetrofitTools.builder(params, fileKeys, files).build())
                .build().post2(
                new OnResultListener<UploadFileBean>() {
                    @Override
                    public void onSuccess(UploadFileBean bean) {
                        // Any result other than "0" shows the server note and adds no path.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // A comma goes before every path but the first: "" becomes "p1", then
                        // "p1,p2", in the order the responses arrive.
                        if (!images.equals(""))
                            images += ",";
                        images += bean.getPath();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }
        );

    }
    /**
     * Posts the user id, the typed reason and the joined image paths as JSON, with the loader
     * shown on this activity while waiting.
     */
    private void addFeedBack() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setAgencyid("GlobalInfo.getAgencyid()");
        uidJsonBean.setWpid("GlobalInfo.getWpid()");
        uidJsonBean.setReason(etFeedBack.getText().toString());
        uidJsonBean.setImages(images);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/subQuitLog")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build().postJson(
                new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Result "0" shows a pending-review message and closes the screen through
                        // ViewManager; other results show the server note and keep the screen
                        // open.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast("提交成功，等待审核！");
                        ViewManager.getInstance().finishActivity();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }
        );

    }
}
