/*
 * Shows one order's details and lets the shop accept or refuse a pending refund. initView reads
 * the "orderId" extra, attaches the goods adapter to the shared goodsList, and then calls
 * orderDetails. orderDetails posts the shop id and order id as JSON. On a result of "0" it fills
 * the header, goods rows, status label, price lines, remark fields and timestamps. The refund
 * control is made visible only for status "4". Tapping it opens a confirmation dialog whose two
 * buttons call refund with type 0 or 1. refund posts that choice and shows only a toast; it does
 * not reload the details.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.GoodsAdapter;
import com.gallelix.lxkj.main.entity.OrderDetailsBean;
import com.gallelix.lxkj.main.entity.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R2.id.tv_states)
    TextView tvStates;
    @BindView(R2.id.tv_price_goods)
    TextView tvPriceGoods;
    @BindView(R2.id.tv_price_coupon)
    TextView tvPriceCoupon;
    @BindView(R2.id.tv_price_bonus)
    TextView tvPriceBonus;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.et_remarks)
    EditText etRemarks;
    @BindView(R2.id.et_ly)
    EditText etLy;
    @BindView(R2.id.et_ly2)
    EditText etLy2;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_time_xd)
    TextView tvTimeXd;
    @BindView(R2.id.tv_time_fk)
    TextView tvTimeFk;
    @BindView(R2.id.tv_time_cj)
    TextView tvTimeCj;
    @BindView(R2.id.tv_tk)
    TextView tvTk;
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll.
     * Assigning a new list here would leave the adapter showing stale rows.
     */
    private List<OrderListBean.DataListBean.ProductListBean> goodsList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;
    /**
     * The "" default is replaced in initView; getStringExtra returns null when the intent carries
     * no "orderId" extra.
     */
    private String orderId="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        titleText.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvGoods.setLayoutManager(manager);
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        // The request starts only after the adapter is attached, so the success callback can
        // safely call notifyDataSetChanged on it.
        orderDetails();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_tk, R2.id.tv_copy, R2.id.tv_call})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {//返回
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_tk) {//退款
            // The positive button sends type 0, which the success toast reports as a completed
            // refund. The negative button, labelled through setCancel, sends type 1, reported as a
            // refused refund. Both buttons dismiss the dialog before the request starts.
            new OkDialog.Builder(this)
                    .setMessage("是否确认退款？")
                    .setTitle("确认")
                    .setCancel("拒绝")
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            refund(0);
                        }
                    }).setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    refund(1);
                }
            }).create().show();
        } else if (id == R.id.tv_copy) {//复制
            // copy is not declared in this class and comes from the BaseActivity hierarchy. It
            // receives whatever orderId holds, including null when the extra was absent.
            copy(orderId);
        }
    }

    /**
     * 订单详情
     */
    private void orderDetails() {
        // The details request identifies the caller by the shop id from GlobalInfo, not by a user
        // id.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getShopId());
        bean.setOrderId(orderId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/orderDetail")
                .bodyType(DataType.JSON_OBJECT, OrderDetailsBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean bean) {
                        // A result of "0" is the only value treated as success; any other result
                        // shows the server's resultNote instead.
                        if ("0".equals(bean.getResult())) {
                            Glide.with(mContext)
                                    .load(bean.getIcon())
                                    .apply(RequestOptions
                                            .bitmapTransform(new CircleCrop())
                                            .placeholder(R.mipmap.head)
                                            .error(R.mipmap.head))
                                    .into(ivHead);
                            tvName.setText(bean.getNickName());
                            tvId.setText("订单编号：" + orderId);
                            goodsList.clear();
                            // addAll throws NullPointerException if getOrderItem returns null, so
                            // the response must carry an item list, even an empty one.
                            goodsList.addAll(bean.getOrderItem());
                            goodsAdapter.notifyDataSetChanged();
                            // Switching on a String throws NullPointerException when the status is
                            // null. An unknown code matches no case and leaves the label as laid
                            // out.
                            switch (bean.getStatus()) {
                                case "0":
                                    tvStates.setText("待付款");
                                    break;
                                case "1":
                                    tvStates.setText("待提货");
                                    break;
                                case "2":
                                    tvStates.setText("已成交");
                                    break;
                                case "3":
                                    tvStates.setText("已取消");
                                    break;
                                case "4":
                                    tvStates.setText("待退款");
                                    // No branch hides the refund control again, so it stays in
                                    // whatever visibility the layout gives it unless the status is
                                    // "4".
                                    tvTk.setVisibility(View.VISIBLE);
                                    break;
                                case "5":
                                    tvStates.setText("已退款");
                                    break;
                                case "6":
                                    tvStates.setText("拒绝退款");
                                    break;
                                default:
                                    break;
                            }
                            // Amounts are shown exactly as returned, only prefixed with the
                            // currency sign; for example a price of "12.5" displays as "￥12.5".
                            tvPriceGoods.setText("￥" + bean.getPrice());
                            tvPriceCoupon.setText("￥" + bean.getDiscount());
                            tvPriceBonus.setText("￥" + bean.getReward());
                            tvPrice.setText("￥" + bean.getAmount());
                            etRemarks.setText(bean.getRemark());
                            etLy.setText(bean.getRemarks1());
                            etLy2.setText(bean.getRemarks2());
                            tvTimeXd.setText("下单时间：" + bean.getCreatedDate());
                            // An empty pay date leaves this line as laid out. Because equals is
                            // called on the value, a null pay date throws instead.
                            if (!bean.getPayDate().equals("")) {
                                tvTimeFk.setText("付款时间：" + bean.getPayDate());
                            }
                            // The same empty-string rule applies to the completion time, and a
                            // null value throws here too.
                            if (!bean.getFinishDate().equals("")) {
                                tvTimeCj.setText("成交时间：" + bean.getFinishDate());
                            }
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

    /**
     * 同意/拒绝退款
     */
    private void refund(int type) {
        UidJsonBean bean = new UidJsonBean();
        // The type travels as the string "0" or "1". This body sets no uid, unlike the details
        // request.
        bean.setType("" + type);
        bean.setOrderId(orderId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/checkRefund")
                .bodyType(DataType.JSON_OBJECT, OrderDetailsBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean bean) {
                        if ("0".equals(bean.getResult())) {
                            // type is captured from the enclosing call, so the toast matches the
                            // dialog button that was pressed.
                            ToastUtils.showShortToast(type == 0 ? "退款成功！" : "已拒绝退款！");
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
}
