/*
 * Collects the first step of a project post and hands it to Release2Activity as a
 * ReleaseProjectJsonBean. The post holds a belong value from two radio rows, a category picked
 * from a server list, and a province, city and district from a local three-level picker. It also
 * holds a title, up to nine uploaded image URLs and one uploaded video URL. Both media grids use a
 * list entry of "" as the add button: tapping it opens a picker, and onActivityResult uploads the
 * picks through UploadImageUtils before rewriting the list and refreshing its adapter. Category,
 * district and title must be set before the next step opens; images and video are optional.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.JsonBean;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.GetJsonDataUtil;
import com.gallelix.lxkj.common.utils.GlideEngine;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ImageEvaluateAdapter;
import com.gallelix.lxkj.main.entity.CategoryListBean;
import com.gallelix.lxkj.main.entity.ReleaseProjectJsonBean;
import com.gallelix.lxkj.main.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 发布项目：类型、分类、地区、名称、图片和视频，下一步编辑正文
 */
public class ReleaseActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_select1)
    ImageView ivSelect1;
    @BindView(R2.id.iv_select2)
    ImageView ivSelect2;
    @BindView(R2.id.tv_class)
    TextView tvClass;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.rv_image)
    RecyclerView rvImage;
    @BindView(R2.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R2.id.rl_type)
    RelativeLayout rlType;

    /**
     * Upper limit on images; it sets both the count handed to the image selector and whether an
     * add slot is put back after an upload.
     */
    private static final int MAX_IMAGES = 9;

    /**
     * Starts as "2", the value ll_select1 sets; ll_select2 sets "3".
     */
    private String belong = "2";
    /**
     * Id of the chosen category; empty until a popup row is tapped, and the release check stops
     * while it is empty.
     */
    private String typeId = "";
    /**
     * Province, city and district are set together by the area picker callback, so checking
     * district alone on release covers all three.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /** 已上传的图片地址，末尾的空字符串为添加按钮 */
    private List<String> imageList = new ArrayList<>();
    /**
     * Holds exactly one entry after initView: "" as the add slot while no video is chosen, or the
     * uploaded URL. So get(0) on release always finds an element and sends "" when there is no
     * video.
     */
    private List<String> videoList = new ArrayList<>();
    /**
     * Both adapters share the item_add_image layout; each is bound to its own list and refreshed
     * with notifyDataSetChanged after every change to that list.
     */
    private ImageEvaluateAdapter imageAdapter;
    private ImageEvaluateAdapter videoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_project;
    }

    @Override
    protected void initView() {
        titleText.setText("发布信息");
        // Seeds the add slot before the adapter is built, so the grid starts with a single add
        // button.
        imageList.add("");
        imageAdapter = new ImageEvaluateAdapter(R.layout.item_add_image, imageList);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting removes the tapped URL and restores the add slot if it had been dropped
                // at nine images; e.g. nine images with no slot become eight plus "".
                if (view.getId() == R.id.iv_del) {
                    imageList.remove(position);
                    if (!imageList.contains("")) {
                        imageList.add("");
                    }
                    imageAdapter.notifyDataSetChanged();
                } else if ("".equals(imageList.get(position))) {
                    // The count is how many more images fit: imageList.size() includes the add
                    // slot, so 3 images plus "" asks for 9 + 1 - 4 = 6. Request code 10 is matched
                    // in onActivityResult.
                    MultiImageSelector.create(mContext)
                            .showCamera(true)
                            .count(MAX_IMAGES + 1 - imageList.size())
                            .multi()
                            .origin(null)
                            .start(ReleaseActivity.this, 10);
                }
            }
        });
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.setAdapter(imageAdapter);

        videoList.add("");
        videoAdapter = new ImageEvaluateAdapter(R.layout.item_add_image, videoList);
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // There is only one video, so deleting resets the list to the lone add slot.
                if (view.getId() == R.id.iv_del) {
                    videoList.clear();
                    videoList.add("");
                    videoAdapter.notifyDataSetChanged();
                } else if ("".equals(videoList.get(position))) {
                    // Opens a single-selection video gallery; the result comes back under
                    // PictureConfig.CHOOSE_REQUEST.
                    PictureSelector.create(ReleaseActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(new GlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
        rvVideo.setLayoutManager(new GridLayoutManager(this, 4));
        rvVideo.setAdapter(videoAdapter);
    }

    @OnClick({R2.id.ll_back, R2.id.ll_select1, R2.id.ll_select2, R2.id.rl_type, R2.id.rl_area, R2.id.tv_release})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.ll_select1 || id == R.id.ll_select2) {
            // The tapped row decides belong and which check icon is on; the other row's icon is
            // switched off.
            belong = id == R.id.ll_select1 ? "2" : "3";
            ivSelect1.setImageResource(id == R.id.ll_select1 ? R.mipmap.ok_on : R.mipmap.ok_off);
            ivSelect2.setImageResource(id == R.id.ll_select2 ? R.mipmap.ok_on : R.mipmap.ok_off);
        } else if (id == R.id.rl_type) {
            // The category list is fetched on every tap rather than cached.
            getClassList();
        } else if (id == R.id.rl_area) {
            showPickerView();
        } else if (id == R.id.tv_release) {
            // Checks run in a fixed order and stop at the first missing field, so only one toast
            // shows per tap.
            if (typeId.isEmpty()) {
                ToastUtils.showShortToast("请选择分类");
                return;
            }
            if (district.isEmpty()) {
                ToastUtils.showShortToast("请选择地区");
                return;
            }
            // Whitespace-only names count as empty; the same trimmed text is what goes into the
            // bean.
            if (etName.getText().toString().trim().isEmpty()) {
                ToastUtils.showShortToast("请输入项目名称");
                return;
            }
            ReleaseProjectJsonBean bean = new ReleaseProjectJsonBean();
            bean.setUid(GlobalInfo.getUserId());
            bean.setBelong(belong);
            bean.setTypeId(typeId);
            bean.setProvince(province);
            bean.setCity(city);
            bean.setArea(district);
            bean.setTitle(etName.getText().toString().trim());
            // Works on a copy so the grid keeps its add slot; remove("") takes out the first empty
            // entry. E.g. ["a", "b", ""] joins to "a,b", and with no images the join gives an
            // empty string.
            List<String> images = new ArrayList<>(imageList);
            images.remove("");
            bean.setImages(String.join(",", images));
            // Either the uploaded video URL or "" when none was chosen.
            bean.setVideo(videoList.get(0));
            // This screen stays open underneath; the next step receives everything under the
            // "bean" extra.
            startActivity(new Intent(this, Release2Activity.class).putExtra("bean", bean));
        }
    }

    /**
     * 分类
     */
    private void getClassList() {
        // Posts a freshly built UidJsonBean as the JSON body and parses the reply into
        // CategoryListBean.
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/category/list")
                .bodyType(DataType.JSON_OBJECT, CategoryListBean.class)
                .paramsJson(new Gson().toJson(new UidJsonBean()))
                .build()
                .postJson(new OnResultListener<CategoryListBean>() {
                    @Override
                    public void onSuccess(CategoryListBean data) {
                        // A result of "0" marks success; any other value shows the server's
                        // resultNote, and no popup opens.
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        // Utils.showPopupWindow stores the PopupWindow in rlType's tag, which is
                        // how the row click below finds it to dismiss.
                        Utils.showPopupWindow(mContext, rlType, data.getData(), new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The list items are the DataBean objects passed in as
                                // data.getData(), so the cast matches what the list holds.
                                CategoryListBean.DataBean bean = (CategoryListBean.DataBean) parent.getItemAtPosition(position);
                                typeId = bean.getId();
                                tvClass.setText(bean.getName());
                                ((PopupWindow) rlType.getTag()).dismiss();
                            }
                        }, null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure leaves typeId and the category label unchanged.
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * 地区：省、市、区三级
     */
    private void showPickerView() {
        // province.json is read and parsed again each time the picker opens.
        final List<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        // cities and areas are built parallel to provinces: cities.get(i).get(j) is the j-th city
        // of province i, and areas.get(i).get(j) is that city's district list.
        final List<List<String>> cities = new ArrayList<>();
        final List<List<List<String>>> areas = new ArrayList<>();
        for (JsonBean p : provinces) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean c : p.getCityList()) {
                cityNames.add(c.getName());
                cityAreas.add(c.getArea());
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        // The callback gets the selected index in each column; e.g. (0, 2, 1) picks provinces[0],
        // its third city and that city's second district.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            province = provinces.get(options1).getPickerViewText();
            city = cities.get(options1).get(options2);
            district = areas.get(options1).get(options2).get(options3);
            // The label shows the three names joined with no separator.
            tvArea.setText(province + city + district);
        }).setTitleText("所在地区").build();
        // The lists are passed in this nesting order so that the second and third columns follow
        // the first.
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves both lists untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // 10 is the request code passed to MultiImageSelector in initView.
        if (requestCode == 10) {
            // Local paths arrive under "select_result" and are uploaded; only the returned URLs
            // enter the list.
            UploadImageUtils.updateImg(data.getStringArrayListExtra("select_result"), new UploadImageUtils.onReinterface() {
                @Override
                public void ondataRe(List<String> urls) {
                    // Takes the add slot off, appends the new URLs, and puts the slot back only
                    // while there is room. E.g. 6 images plus 3 new gives 9 and no slot; 5 plus 3
                    // gives 8 and a slot.
                    imageList.remove("");
                    imageList.addAll(urls);
                    if (imageList.size() < MAX_IMAGES) {
                        imageList.add("");
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }, mContext);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> paths = new ArrayList<>();
            // Only the first selected item is used, matching single-selection mode.
            paths.add(PictureSelector.obtainMultipleResult(data).get(0).getPath());
            UploadImageUtils.updateImg(paths, new UploadImageUtils.onReinterface() {
                @Override
                public void ondataRe(List<String> urls) {
                    // The uploaded URL replaces whatever was there, the add slot included, so the
                    // grid shows just the video.
                    videoList.clear();
                    videoList.add(urls.get(0));
                    videoAdapter.notifyDataSetChanged();
                }
            }, mContext);
        }
    }
}
