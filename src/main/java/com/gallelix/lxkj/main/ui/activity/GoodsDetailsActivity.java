/*
 * Shows an existing product's editable details. It reads goodsId from the launching intent, posts
 * it to the product detail endpoint, and fills the text fields, cover image and two three-column
 * image grids from the response. Each grid's adapter is built over its own list, so the response
 * appends into those lists and then notifies the adapter. Spec choices come back through
 * onActivityResult as serialized SKU lists. The tip icon opens a Tip0Dialog with a fixed
 * explanation, and the back view closes the activity through ViewManager.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ImageEvaluateAdapter;
import com.gallelix.lxkj.main.entity.GoodsClass2Bean;
import com.gallelix.lxkj.main.entity.GoodsClassBean;
import com.gallelix.lxkj.main.entity.ProductDetailsBean;
import com.gallelix.lxkj.main.entity.SkuBean;
import com.gallelix.lxkj.main.entity.SkuNameBean;
import com.gallelix.lxkj.main.view.Tip0Dialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_guige)
    TextView tvGuige;
    @BindView(R2.id.tv_class)
    TextView tvClass;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_name_size)
    TextView tvNameSize;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_content_size)
    TextView tvContentSize;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.rv_ban)
    RecyclerView rvBan;
    @BindView(R2.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R2.id.iv_component)
    ImageView ivComponent;
    @BindView(R2.id.et_floor_price)
    EditText etFloorPrice;

    private ArrayList<GoodsClassBean> optionsItems = new ArrayList<>();
    private ArrayList<ArrayList<GoodsClass2Bean>> options2Items = new ArrayList<>();

    private ImageEvaluateAdapter imageAdapter;
    private ImageEvaluateAdapter imageAdapter2;
    private List<SkuBean> skuList = new ArrayList<>();
    private List<SkuNameBean> skuNameList = new ArrayList<>();

    /**
     * banList0 backs the carousel grid's adapter, and banList receives the same images alongside
     * it.
     */
    private ArrayList<String> banList0 = new ArrayList<>();
    private ArrayList<String> banList = new ArrayList<>();
    /**
     * detalsList0 backs the detail grid's adapter, and detalsList receives the same images
     * alongside it.
     */
    private ArrayList<String> detalsList0 = new ArrayList<>();
    private ArrayList<String> detalsList = new ArrayList<>();

    /**
     * Replaced in initView by the intent extra; that value is what the detail request and the id
     * field use.
     */
    private String goodsId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initView() {
        titleText.setText("发布商品");

        goodsId = getIntent().getStringExtra("goodsId");

        //轮播图
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        // Three columns per row for the carousel images.
        rvBan.setLayoutManager(manager);
        imageAdapter = new ImageEvaluateAdapter(R.layout.item_add_image, banList0);
        rvBan.setAdapter(imageAdapter);

        //详情图
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        rvDetails.setLayoutManager(manager1);
        imageAdapter2 = new ImageEvaluateAdapter(R.layout.item_add_image, detalsList0);
        rvDetails.setAdapter(imageAdapter2);

        // Called only once, here, so the image lists are still empty when the response appends to
        // them.
        getProductDetails();

    }

    @OnClick({R2.id.ll_back, R2.id.iv_tip})
    public void onViewClicked(View view) {
        // Compares against R.id values with if/else, while the annotation uses R2. In a library
        // module the R ids are not compile-time constants, so a switch cannot be used.
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_tip) {
            showTip("统计周期内，该店铺成交的老客人数/总成交人数");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 answered with result code 2 carries the SKU lists; any other result
        // leaves them as they are.
        if (requestCode == 0 && resultCode == 2) {
            skuList = (List<SkuBean>) data.getSerializableExtra("skuList");
            skuNameList = (List<SkuNameBean>) data.getSerializableExtra("skuNameList");
            // An empty returned list keeps the previous label text.
            if (skuList.size() > 0) {
                tvGuige.setText("已选规格");
            }
        }
    }

    private void getProductDetails() {
        UidJsonBean bean = new UidJsonBean();
        bean.setProductId(goodsId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductDetail")
                .bodyType(DataType.JSON_OBJECT, ProductDetailsBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ProductDetailsBean>() {
                    @Override
                    public void onSuccess(ProductDetailsBean bean) {
                        // A result other than "0" shows the server note and fills nothing.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }

                        tvId.setText(goodsId);
                        tvClass.setText(bean.getCategoryName());
                        etName.setText(bean.getName());
                        // When the image list is empty, Glide is given null. The cover then shows
                        // ic_placeholder0, which serves as both the placeholder and the error
                        // image.
                        Glide.with(mContext).load(bean.getImages().isEmpty() ? null : bean.getImages().get(0)).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into(ivCover);
                        etContent.setText(bean.getDescribeinfo());

                        // Each image list goes into both lists of its pair; only banList0 and
                        // detalsList0 back the adapters notified next.
                        banList.addAll(bean.getImages());
                        banList0.addAll(bean.getImages());
                        imageAdapter.notifyDataSetChanged();

                        detalsList.addAll(bean.getDescImages());
                        detalsList0.addAll(bean.getDescImages());
                        imageAdapter2.notifyDataSetChanged();

                        etFloorPrice.setText(bean.getFloorprice());
                        // The spec label is set to the selected text whenever the details load,
                        // whatever the SKU data.
                        tvGuige.setText("已选规格");

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
    }

    private void showTip(String tip) {
        // The listener's callback does nothing, so the dialog only displays the tip.
        Tip0Dialog dialog = new Tip0Dialog(mContext, new Tip0Dialog.Tip0Listener() {
            @Override
            public void setActivityText(String sb) {

            }
        }, R.style.custom_dialog, tip);
        // Must come before show, since a window feature cannot be requested once the content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }
}
