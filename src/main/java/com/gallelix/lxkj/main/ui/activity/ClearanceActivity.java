/*
 * Lets a merchant publish a clearance offer for one product. initView reads the product's id,
 * name, price, stock, sales and icon from the launching intent and shows them, then starts two
 * independent requests: one loads the explanatory texts and one loads the floor price, the input
 * hint and the time text. The release button checks that a price was typed and posts the product
 * id with that price. A "0" result closes the screen, and every other outcome shows a toast and
 * keeps the screen open. Each response writes only its own views, so the two initial requests may
 * finish in either order.
 */
package com.gallelix.lxkj.main.ui.activity;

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
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.GlideRoundTransform2;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.ActivityTipBean;
import com.gallelix.lxkj.main.entity.SetSeckillInfoBean;

/**
 * 清仓活动
 */
public class ClearanceActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_goods)
    ImageView ivGoods;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_sales)
    TextView tvSales;
    @BindView(R2.id.tv_floor_price)
    TextView tvFloorPrice;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_tip_price)
    TextView tvTipPrice;
    @BindView(R2.id.et_price)
    EditText etPrice;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    /**
     * The empty defaults are replaced in initView by getStringExtra, which returns null for any
     * extra the launching intent did not supply.
     */
    private String goodsId = "";
    private String goodsPrice = "";
    private String goodsStock = "";
    private String goodsSales = "";
    private String goodsName = "";
    private String goodsIcon = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clearance;
    }

    @Override
    protected void initView() {
        titleText.setText("清仓活动");

        // The caller must put these exact keys into the intent; goodsId is later sent as the
        // product id when releasing.
        goodsId = getIntent().getStringExtra("goodsId");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        goodsStock = getIntent().getStringExtra("goodsStock");
        goodsSales = getIntent().getStringExtra("goodsSales");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsIcon = getIntent().getStringExtra("goodsIcon");
        // The placeholder image is shown while the icon loads and again if loading fails.
        Glide.with(mContext)
                .load(goodsIcon)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2))
                        .placeholder(R.mipmap.ic_placeholder0)
                        .error(R.mipmap.ic_placeholder0))
                .into(ivGoods);
        tvName.setText(goodsName);
        // The price is shown with a currency sign in front, so "12.5" is displayed as "￥12.5".
        tvPrice.setText("￥" + goodsPrice);
        tvCount.setText(goodsStock);
        tvSales.setText(goodsSales);

        // Both requests start together without waiting on each other, because they fill different
        // views.
        getTip();
        getClearanceInfo();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_release})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.tv_release) {
            // Only an empty field is rejected here; any other text, including spaces, is sent
            // exactly as typed.
            if (etPrice.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入参与秒杀活动的商品价格");
                return;
            }
            setClearance();
        }
    }

    // 获取清仓说明
    private void getTip() {

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/findExplanation")
                .bodyType(DataType.JSON_OBJECT, ActivityTipBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<ActivityTipBean>() {
                    @Override
                    public void onSuccess(ActivityTipBean bean) {
                        // A result of "0" means success; otherwise the server's note is shown and
                        // both text views keep their layout defaults.
                        if ("0".equals(bean.getResult())) {

                            // Both texts get the same "说明：" label before the server's value.
                            tvTip.setText("说明：" + bean.getQczddj());
                            tvTipPrice.setText("说明：" + bean.getQcjg());

                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    // 获取清仓信息
    private void getClearanceInfo() {

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/setClearanceInfo")
                .bodyType(DataType.JSON_OBJECT, SetSeckillInfoBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<SetSeckillInfoBean>() {
                    @Override
                    public void onSuccess(SetSeckillInfoBean bean) {
                        // On success the three values are written straight into their views, with
                        // no formatting.
                        if ("0".equals(bean.getResult())) {

                            tvFloorPrice.setText(bean.getNumD()); // 底价
                            // The hint is visible only while the price field is empty.
                            etPrice.setHint(bean.getNumC()); // 提示文字
                            tvTime.setText(bean.getNumE());

                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    // 发布清仓活动
    private void setClearance() {
        // The typed price goes into the seckillprice field of the request body, alongside the
        // product id taken from the intent.
        UidJsonBean bean = new UidJsonBean();
        bean.setProductId(goodsId);
        bean.setSeckillprice(etPrice.getText().toString());

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/setClearance")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success the server's note is shown and the screen closes; on any
                        // other result the same note is shown and the screen stays open so the
                        // price can be changed.
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            ViewManager.getInstance().finishActivity();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport failures show the message and leave the entered price in
                        // place.
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

}
