/*
 * Screen for creating a product or editing an existing one. When a product id arrives in the
 * intent, the form is prefilled from the detail endpoint; otherwise it starts empty. Picked images
 * are shown at once from their local paths, and their uploaded URLs are collected separately when
 * each upload callback fires. The category picker, the specs screen (request code 0) and the image
 * selector (request code 10) all write into shared fields. The release and save buttons run the
 * same checks and then post everything to the add-product endpoint, with status "0" or "1".
 */
package com.gallelix.lxkj.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.CashierInputFilter;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.main.adapter.ImageEvaluateAdapter;
import com.gallelix.lxkj.main.entity.AddGoodsJsonBean;
import com.gallelix.lxkj.main.entity.ClassBean;
import com.gallelix.lxkj.main.entity.GoodsClass2Bean;
import com.gallelix.lxkj.main.entity.GoodsClassBean;
import com.gallelix.lxkj.main.entity.ProductDetailsBean;
import com.gallelix.lxkj.main.entity.SkuBean;
import com.gallelix.lxkj.main.entity.SkuNameBean;
import com.gallelix.lxkj.main.view.Tip0Dialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class Release0Activity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_class)
    TextView tvClass;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_name_size)
    TextView tvNameSize;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_content_size)
    TextView tvContentSize;
    @BindView(R2.id.et_floor_price)
    EditText etFloorPrice;
    @BindView(R2.id.iv_component)
    ImageView ivComponent;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rv_ban)
    RecyclerView rvBan;
    @BindView(R2.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R2.id.tv_guige)
    TextView tvGuige;
    /**
     * Adapters for the banner grid and the detail grid; each one renders the matching "0"-suffixed
     * display list that it holds a reference to.
     */
    private ImageEvaluateAdapter imageAdapter;
    private ImageEvaluateAdapter imageAdapter2;

    /**
     * First-level categories and, at the same index, each one's child list; the picker relies on
     * these two lists staying parallel.
     */
    private ArrayList<GoodsClassBean> optionsItems = new ArrayList<>();
    private ArrayList<ArrayList<GoodsClass2Bean>> options2Items = new ArrayList<>();

    /**
     * Replaced as a whole by the specs screen's result, or filled from product details; an empty
     * skuList blocks both submit buttons.
     */
    private List<SkuBean> skuList = new ArrayList<>();
    private List<SkuNameBean> skuNameList = new ArrayList<>();

    /**
     * Display lists for the two grids: picked local paths or loaded URLs, plus a trailing "" cell
     * that acts as the add button while fewer than 9 images are shown.
     */
    private ArrayList<String> banList0 = new ArrayList<>();
    /**
     * URLs that are actually submitted, without the "" cell. Index i matches index i of the
     * display list because the "" cell is always last.
     */
    private ArrayList<String> banList = new ArrayList<>();
    private ArrayList<String> detalsList0 = new ArrayList<>();
    private ArrayList<String> detalsList = new ArrayList<>();

    /**
     * Selects which branch of onActivityResult handles the picked images: 1 for the cover, 2 for
     * the banner grid, 3 for the detail grid.
     */
    private int type = 1;
    private String icon = "";
    private String categoryId = "";
    /**
     * Maximum number of images passed to the selector in getImage; it is set right before each
     * pickImage call.
     */
    private int count = 1;

    /**
     * Empty for a new product. It is also sent as productId in addGoods, so an edit submits
     * against the same id.
     */
    private String goodsId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void initView() {
        titleText.setText("发布商品");

        // Every emptiness check below calls equals on this value, so the screen expects the extra
        // to be present, possibly as "".
        goodsId = getIntent().getStringExtra("goodsId");

        // CashierInputFilter restricts what can be typed into the floor price field; the value is
        // later sent unparsed as price.
        InputFilter[] filters = {new CashierInputFilter()};
        etFloorPrice.setFilters(filters);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter only, showing the current length against 25; nothing here
                // limits the text.
                tvNameSize.setText(s.toString().length() + "/25");
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvContentSize.setText(s.toString().length() + "/500");
            }
        });

        // A new product starts with just the add cell. In edit mode the list starts empty and
        // getProductDetails appends the images and the add cell later.
        if (goodsId.equals("")) {
            banList0.add("");
        }
        // Three columns per row, so the 9-image cap fills exactly three rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvBan.setLayoutManager(manager);
        imageAdapter = new ImageEvaluateAdapter(R.layout.item_add_image, banList0);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_img) {
                    // A non-empty cell holds an image and opens the full-screen preview at that
                    // index. The "" add cell starts a pick instead.
                    if (!banList0.get(position).equals("")) {
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new
                                BGAPhotoPreviewActivity.IntentBuilder(mContext)
                                .saveImgDir(null);
                        photoPreviewIntentBuilder.previewPhotos(banList0)
                                .currentPosition(position); // 当前预览图片的索引
                        startActivity(photoPreviewIntentBuilder.build());
                    } else {
                        type = 2;
                        // Remaining slots are counted from uploaded URLs, e.g. 4 uploaded gives
                        // count 5. banList only grows when the upload callback fires, so images
                        // still uploading are not counted.
                        count = 9 - banList.size();
                        pickImage();
                    }
                } else if (id == R.id.iv_del) {
                    // Removes the same index from both lists. With 9 images there is no add cell,
                    // so after a delete one is restored: 9 shown becomes 8 plus "".
                    banList0.remove(position);
                    // Checked before banList.remove below, so a size of 9 here means the grid was
                    // full.
                    if (banList.size() == 9) {
                        banList0.add("");
                    }
                    banList.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        rvBan.setAdapter(imageAdapter);

        // Same add-cell rule as the banner grid, applied to the detail image list.
        if (goodsId.equals("")) {
            detalsList0.add("");
        }
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 3);
        rvDetails.setLayoutManager(manager2);
        imageAdapter2 = new ImageEvaluateAdapter(R.layout.item_add_image, detalsList0);
        imageAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_img) {
                    if (!detalsList0.get(position).equals("")) {
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new
                                BGAPhotoPreviewActivity.IntentBuilder(mContext)
                                .saveImgDir(null);
                        photoPreviewIntentBuilder.previewPhotos(detalsList0)
                                .currentPosition(position); // 当前预览图片的索引
                        startActivity(photoPreviewIntentBuilder.build());
                    } else {
                        // Detail images share the 9-image cap and the add-cell handling of the
                        // banner grid, but update detalsList and imageAdapter2.
                        type = 3;
                        count = 9 - detalsList.size();
                        pickImage();
                    }
                } else if (id == R.id.iv_del) {
                    // The display list and the URL list shrink at the same index so that they stay
                    // aligned.
                    detalsList0.remove(position);
                    if (detalsList.size() == 9) {
                        detalsList0.add("");
                    }
                    detalsList.remove(position);
                    imageAdapter2.notifyDataSetChanged();
                }
            }
        });
        rvDetails.setAdapter(imageAdapter2);

        // Edit mode: loads the stored product into the form after both grids are wired, so that
        // its notifyDataSetChanged calls reach the adapters.
        if (!goodsId.equals("")) {
            getProductDetails();
        }

        // Categories are loaded in both modes, because the picker needs them even when a product
        // is being edited.
        getGoodsClass();
    }

    @OnClick({R2.id.ll_back, R2.id.iv_tip, R2.id.rl_type, R2.id.iv_cover, R2.id.iv_component, R2.id.rl_specs, R2.id.btn_release, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_tip) {
            // Shows a fixed help text in Tip0Dialog.
            showTip("统计周期内，该店铺成交的老客人数/总成交人数");
        } else if (id == R.id.rl_type) {
            //选择类目
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The first-level id is stored first and is replaced only when that category
                    // has children. Otherwise it stays, the toast appears and the label is not
                    // updated.
                    categoryId = optionsItems.get(options1).getId();
                    if (options2Items.get(options1) != null && options2Items.get(options1).size() != 0) {
                        // Both picker indices map straight into the parallel lists, e.g.
                        // options1=2 and options2=0 take the first child of the third category.
                        categoryId = options2Items.get(options1).get(options2).getCid();

                        tvClass.setText(options2Items.get(options1).get(options2).getCname());
                    } else {
                        ToastUtils.showLongToast("该分类无二级分类，不能选择");
                    }
                }
            })
                    .setTitleText("选择类目")
                    .setDividerColor(getResources().getColor(R.color.app_color)) //设置分割线的颜色
                    .setSubmitColor(getResources().getColor(R.color.app_color))
                    .setCancelColor(getResources().getColor(R.color.gray_66))
                    .setTextColorCenter(getResources().getColor(R.color.app_color))
                    .setContentTextSize(20)
                    .build();

            // Passes whatever getGoodsClass has loaded so far; if that request has not returned
            // yet, both lists are empty.
            pvOptions.setPicker(optionsItems, options2Items);
            pvOptions.show();
        } else if (id == R.id.iv_cover) {
            // The cover accepts a single image, handled in branch 1 of onActivityResult.
            type = 1;
            count = 1;
            pickImage();
        } else if (id == R.id.iv_component) {

        } else if (id == R.id.rl_specs) {
            // Request code 0 together with result code 2 is the pair that onActivityResult accepts
            // from the specs screen.
            startActivityForResult(new Intent(mContext, SpecsActivity.class), 0);
        } else if (id == R.id.btn_release) {
            // Checks run in a fixed order and only the first missing field is reported. Banner and
            // detail images are not required.
            if (categoryId.equals("")) {
                ToastUtils.showShortToast("请选择类目");
            } else if (etName.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入商品名称");
            } else if (icon.equals("")) {
                ToastUtils.showShortToast("请上传商品主图封面");
            } else if (etFloorPrice.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入底价");
            } else if (skuList.size() == 0) {
                ToastUtils.showShortToast("请选择规格");
            } else {
                // Status "0" is sent for release and "1" for save; this is the only difference
                // between the two buttons.
                addGoods("0");
            }
        } else if (id == R.id.btn_save) {
            if (categoryId.equals("")) {
                ToastUtils.showShortToast("请选择类目");
            } else if (etName.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入商品名称");
            } else if (icon.equals("")) {
                ToastUtils.showShortToast("请上传商品主图封面");
            } else if (etFloorPrice.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入底价");
            } else if (skuList.size() == 0) {
                ToastUtils.showShortToast("请选择规格");
            } else {
                addGoods("1");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The specs screen answers with the custom result code 2 rather than RESULT_OK.
        if (requestCode == 0 && resultCode == 2) {
            // Both lists are taken as serializable extras and replace the current selections.
            skuList = (List<SkuBean>) data.getSerializableExtra("skuList");
            skuNameList = (List<SkuNameBean>) data.getSerializableExtra("skuNameList");
            if (skuList.size() > 0) {
                tvGuige.setText("已选规格");
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10) {// 图片选择结果回调
            // The selector returns its chosen local paths under this key, and the type set before
            // pickImage picks the branch.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                switch (type) {
                    case 1:
                        // The local file is shown immediately. icon keeps its previous value until
                        // the upload callback sets the uploaded URL.
                        Glide.with(this).load(pathList.get(0)).
                                apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder0)
                                        .error(R.mipmap.ic_placeholder0)).
                                into(ivCover);
                        // Only the first uploaded URL is used, matching the single-image limit of
                        // count 1.
                        UploadImageUtils.updateImg(pathList, new UploadImageUtils.onReinterface() {
                            @Override
                            public void ondataRe(List<String> data) {
                                icon = data.get(0);
                            }
                        });
                        break;
                    case 2:
                        // Below 9 uploaded, the last display cell is the "" add cell, so it is
                        // removed before the new paths are appended.
                        if (banList.size() < 9) {
                            banList0.remove(banList0.size() - 1);
                        }
                        banList0.addAll(pathList);
                        // The add cell is restored only while there is room, e.g. 3 shown plus 6
                        // picked makes 9 and leaves no add cell.
                        if (banList0.size() < 9) {
                            banList0.add("");
                        }
                        imageAdapter.notifyDataSetChanged();
                        // The URLs are appended in the order the upload returns them, and banList
                        // lags the display list until this fires.
                        UploadImageUtils.updateImg(pathList, new UploadImageUtils.onReinterface() {
                            @Override
                            public void ondataRe(List<String> data) {
                                banList.addAll(data);
                            }
                        });
                        break;
                    case 3:
                        // Same placeholder swap as branch 2, applied to the detail grid.
                        if (detalsList.size() < 9) {
                            detalsList0.remove(detalsList0.size() - 1);
                        }
                        detalsList0.addAll(pathList);
                        if (detalsList0.size() < 9) {
                            detalsList0.add("");
                        }
                        imageAdapter2.notifyDataSetChanged();
                        UploadImageUtils.updateImg(pathList, new UploadImageUtils.onReinterface() {
                            @Override
                            public void ondataRe(List<String> data) {
                                detalsList.addAll(data);
                            }
                        });
                        break;
                }
            }
        }
    }

    /**
     * 产品详情
     */
    private void getProductDetails() {
        // The request body carries only the product id.
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setProductId(goodsId);

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductDetail")
                .bodyType(DataType.JSON_OBJECT, ProductDetailsBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<ProductDetailsBean>() {
                    @Override
                    public void onSuccess(ProductDetailsBean bean) {
                        // A result of "0" means success; any other value shows the server's
                        // resultNote.
                        if ("0".equals(bean.getResult())) {
                            tvId.setText(goodsId);
                            categoryId = bean.getCategoryId();
                            tvClass.setText(bean.getCategoryName());
                            etName.setText(bean.getName());
                            // The cover preview uses the first banner image, while icon is filled
                            // separately from getIcon below.
                            Glide.with(mContext).load(bean.getImages().get(0)).apply(new RequestOptions().
                                    placeholder(R.mipmap.ic_placeholder0).
                                    error(R.mipmap.ic_placeholder0)).into(ivCover);
                            etContent.setText(bean.getDescribeinfo());
                            // The server URLs go into both lists, so the display and submit lists
                            // start out identical in edit mode.
                            banList.addAll(bean.getImages());
                            banList0.addAll(bean.getImages());

                            imageAdapter.notifyDataSetChanged();
                            // The add cell is appended after the notify call, so it only appears
                            // on the adapter's next redraw.
                            if (banList0.size() < 9) {
                                banList0.add("");
                            }

                            detalsList.addAll(bean.getDescImages());
                            detalsList0.addAll(bean.getDescImages());

                            imageAdapter2.notifyDataSetChanged();
                            if (detalsList0.size() < 9) {
                                detalsList0.add("");
                            }

                            // The stored floor price is put back into the filtered field
                            // unchanged.
                            etFloorPrice.setText(bean.getFloorprice());
                            icon = bean.getIcon();
                            // Each server sku is rebuilt as a SkuBean from its gg and image, and
                            // its stock is copied; the result is appended to skuList.
                            for (ProductDetailsBean.SkulistBean sku : bean.getSkuList()) {
                                SkuBean skuBean = new SkuBean(sku.getGg(), sku.getImage());
                                skuBean.setStock(sku.getStock());
                                skuList.add(skuBean);
                            }
                            // Replaces the name list with the server's list, which the specs data
                            // sent in addGoods depends on.
                            skuNameList = bean.getSkuNameList();
                            tvGuige.setText("已选规格");
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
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

    /**
     * 获取类目
     */
    private void getGoodsClass() {
        // Unlike the other requests, this one passes the context to loader.
        new HttpClient.Builder().loader(mContext)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/categoryList")
                .bodyType(DataType.JSON_OBJECT, ClassBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<ClassBean>() {
                    @Override
                    public void onSuccess(ClassBean bean) {

                        // Both lists are cleared before refilling, so a repeated load does not
                        // duplicate entries.
                        if ("0".equals(bean.getResult())) {
                            optionsItems.clear();
                            options2Items.clear();

                            optionsItems.addAll(bean.getDataList());

                            // Adds one child list per parent in the same order, keeping index i of
                            // both lists paired.
                            for (GoodsClassBean goodsClassBean : bean.getDataList()) {
                                options2Items.add(goodsClassBean.getChildren());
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
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 添加商品
     */
    private void addGoods(String status) {
        // The URLs are joined with "|" and no trailing separator, e.g. ["a","b","c"] gives
        // "a|b|c"; an empty list gives "".
        String banImages = "";
        for (int i = 0; i < banList.size(); i++) {
            if (i > 0) {
                banImages += "|";
            }
            banImages += banList.get(i);
        }

        String images = "";
        for (int i = 0; i < detalsList.size(); i++) {
            if (i > 0) {
                images += "|";
            }
            images += detalsList.get(i);
        }

        // Only uploaded URLs are sent; paths still uploading and the "" cells are left out.
        AddGoodsJsonBean jsonBean = new AddGoodsJsonBean();
        // An empty id is sent for a new product; for an edit it is the id that was loaded.
        jsonBean.setProductId(goodsId);
        jsonBean.setName(etName.getText().toString());
        jsonBean.setIcon(this.icon);
        jsonBean.setImages(banImages);
        jsonBean.setCategoryId(categoryId);
        jsonBean.setDescribeinfo(etContent.getText().toString());
        jsonBean.setDescImages(images);
        // The floor price field is sent as price, as the raw text.
        jsonBean.setPrice(etFloorPrice.getText().toString());
        jsonBean.setStatus(status);
        jsonBean.setSkuNameList(skuNameList);
        jsonBean.setSkuList(skuList);

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/addProduct")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success the activity closes through ViewManager; on failure the form
                        // stays open with its data.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("成功！");
                            ViewManager.getInstance().finishActivity();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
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

    /**
     * 弹出提示
     */
    private void showTip(String content) {
        // The listener callback is left empty, so the dialog only displays content.
        Tip0Dialog tip0Dialog = new Tip0Dialog(mContext, new Tip0Dialog.Tip0Listener() {
            @Override
            public void setActivityText(String level) {
            }
        }, R.style.custom_dialog, content);

        // The title feature is requested before show.
        tip0Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tip0Dialog.show();
    }

    /**
     * 选择图片
     */
    private void pickImage() {
        // Runtime permission checks exist only from API 23 on; older versions grant these
        // permissions at install and go straight to the selector.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int storagePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // If either camera or storage permission is missing, both are requested.
            if (cameraPermission == PackageManager.PERMISSION_DENIED || storagePermission == PackageManager.PERMISSION_DENIED) {
                getPermission(this);
            } else {
                getImage();
            }
        } else {
            getImage();
        }
    }

    private void getPermission(Activity activity) {
        // AndPermission asks for storage and camera together. The rationale callback continues
        // without explaining, and a grant opens the selector.
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(permissions -> {
                    getImage();
                })
                .onDenied(permissions -> {
                    // A plain denial does nothing. Only a permanent denial offers to open this
                    // app's system settings page.
                    if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                        new OkDialog.Builder(Release0Activity.this).setMessage("没有权限该功能不能使用，是否进入应用设置中进行权限中设置!")
                                .setTitle("去设置")
                                .setPositiveButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The package: URI points the settings screen at this app.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                .setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                        return;
                    }
                }).start();
    }

    /**
     * 获取图片
     */
    private void getImage() {
        // The camera option is shown and up to count images are allowed in multi mode. Request
        // code 10 routes the result to the image branch of onActivityResult.
        MultiImageSelector.create(mContext)
                .showCamera(true)
                .count(count)// 最大照片数
                .multi()
                .origin(null)
                .start(this, 10);
    }
}
