/*
 * Lets a user put one product into a flash-sale event. The product's id, name, price, stock, sales
 * and icon arrive as intent extras and are shown on screen. getTip and getSeckillInfo fetch
 * explanatory texts, a floor price and a time from the server. The release button checks that a
 * price and a count were typed, and then setSeckill posts them with the product id. A success
 * closes the screen after showing the server's note; a failing result code shows the note and
 * keeps the screen open for another try. Each request treats a result of "0" as success.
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

public class SeckillActivity extends BaseActivity {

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
    @BindView(R2.id.tv_tip_count)
    TextView tvTipCount;
    @BindView(R2.id.et_price)
    EditText etPrice;
    @BindView(R2.id.et_count)
    EditText etCount;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    /**
     * initView overwrites these empty defaults with getStringExtra, which gives null for an extra
     * that was not passed.
     */
    private String goodsId = "";
    private String goodsPrice = "";
    private String goodsStock = "";
    private String goodsSales = "";
    private String goodsName = "";
    private String goodsIcon = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckill;
    }

    @Override
    protected void initView() {
        titleText.setText("秒杀活动");

        goodsId = getIntent().getStringExtra("goodsId");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        goodsStock = getIntent().getStringExtra("goodsStock");
        goodsSales = getIntent().getStringExtra("goodsSales");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsIcon = getIntent().getStringExtra("goodsIcon");

        // Loads the icon with rounded corners. The placeholder image shows while loading and also
        // when loading fails.
        Glide.with(mContext)
                .load(goodsIcon)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0))
                .into(ivGoods);
        tvName.setText(goodsName);
        tvPrice.setText("￥" + goodsPrice);
        tvCount.setText(goodsStock);
        tvSales.setText(goodsSales);

        // The two requests run independently and either may answer first; each writes only its own
        // views.
        getTip();
        getSeckillInfo();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_release})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_release) {
            // Price is checked before count, so when both are empty only the price message shows.
            // The texts are not checked to be numbers here and go to the server as typed.
            if(etPrice.getText().toString().equals("")){
                ToastUtils.showShortToast("请输入参与秒杀活动的商品价格");
            }
            else if(etCount.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入参与秒杀活动的商品件数");
            }
            else {
                setSeckill();
            }
        }
    }

    /**
     * 获取秒杀信息
     */
    private void getSeckillInfo() {


        // Posts an empty body. On result "0", numC goes into the floor-price view and also, as a
        // hint, into the price field, and numE goes into the time view. onError does nothing, so
        // those views then keep their layout text.
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/setSeckillInfo")
                .bodyType(DataType.JSON_OBJECT, SetSeckillInfoBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<SetSeckillInfoBean>() {

                    @Override
                    public void onError(int status, String error) {
                    }

                    @Override
                    public void onSuccess(SetSeckillInfoBean info) {
                        if (!"0".equals(info.getResult())) {

                            ToastUtils.showShortToast(info.getResultNote());
                        } else {
                            tvFloorPrice.setText(info.getNumC());
                            etPrice.setHint(info.getNumC());
                            tvTime.setText(info.getNumE());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * 获取说明
     */
    private void getTip() {


        // Uses the same request pattern as getSeckillInfo. Each of the three texts is shown after
        // the same "说明：" label.
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/findExplanation")
                .bodyType(DataType.JSON_OBJECT, ActivityTipBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<ActivityTipBean>() {

                    @Override
                    public void onError(int status, String error) {
                    }

                    @Override
                    public void onSuccess(ActivityTipBean info) {
                        if (!"0".equals(info.getResult())) {

                            ToastUtils.showShortToast(info.getResultNote());
                        } else {
                            tvTip.setText("说明：" + info.getMszddj());
                            tvTipPrice.setHint("说明：" + info.getMsjg());
                            tvTipCount.setText("说明：" + info.getMssl());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * 设置秒杀信息
     */
    private void setSeckill() {


        // Product id, count and price are sent as raw strings, taken from the intent and the two
        // inputs.
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setProductId(goodsId);
        uidJsonBean.setSeckillnum(etCount.getText().toString());
        uidJsonBean.setSeckillprice(etPrice.getText().toString());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/setSeckill")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {

                    @Override
                    public void onError(int status, String error) {
                    }

                    @Override
                    public void onSuccess(BaseBean info) {
                        // Both branches show resultNote. Only result "0" also finishes the
                        // activity, so a rejected setting keeps the typed values for correction.
                        if (!"0".equals(info.getResult())) {

                            ToastUtils.showShortToast(info.getResultNote());
                        } else {
                            ToastUtils.showShortToast(info.getResultNote());
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
    }
}
