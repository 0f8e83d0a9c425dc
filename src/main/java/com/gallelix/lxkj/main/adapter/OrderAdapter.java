/*
 * Binds an order-list row. The buyer's avatar is loaded as a circle and the name, time and amount
 * are filled in. The order status then picks the status text and which action buttons show. Each
 * row also gets its own nested list of the order's products.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.OrderListBean;

import java.util.List;

//订单列表
public class OrderAdapter extends BaseQuickAdapter<OrderListBean.DataListBean, BaseViewHolder> {
    public OrderAdapter(int layoutResId, @Nullable List<OrderListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataListBean item) {

        // CircleCrop rounds the avatar, and the head image stands in while loading and on failure.
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.head).error(R.mipmap.head))
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getNickName());
        helper.setText(R.id.tv_time, item.getCreateDate());
        // The amount is shown after a fixed "received ￥" label, with no formatting of the number.
        helper.setText(R.id.tv_price, "实收￥" + item.getAmount());

        // These four views report taps through the adapter's child-click listener; which of them
        // are visible depends on the status below.
        helper.addOnClickListener(R.id.tv_ly)
                .addOnClickListener(R.id.tv_remarks)
                .addOnClickListener(R.id.tv_change)
                .addOnClickListener(R.id.tv_ok);

        // "0" shows pending payment with tv_ly and tv_change, "1" shows awaiting pickup with tv_ly
        // and tv_ok, and "2" shows completed with only tv_show. Other values leave the views as
        // they were, and a null status throws.
        switch (item.getStatus()) {
            case "0":
                helper.setText(R.id.tv_states, "待付款");
                helper.setVisible(R.id.tv_ly, true);
                helper.setVisible(R.id.tv_change, true);
                helper.setVisible(R.id.tv_ok, false);
                helper.setVisible(R.id.tv_show, false);

                break;
            case "1":
                helper.setText(R.id.tv_states, "待提货");
                helper.setVisible(R.id.tv_ly, true);
                helper.setVisible(R.id.tv_change, false);
                helper.setVisible(R.id.tv_ok, true);
                helper.setVisible(R.id.tv_show, false);
                break;
            case "2":
                helper.setText(R.id.tv_states, "已成交");
                helper.setVisible(R.id.tv_ly, false);
                helper.setVisible(R.id.tv_change, false);
                helper.setVisible(R.id.tv_ok, false);
                helper.setVisible(R.id.tv_show, true);
                break;
        }

        // A new layout manager and GoodsAdapter are created on every bind, so the nested list
        // always reflects this item's product list.
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_goods, item.getProductList());
        recyclerView.setAdapter(goodsAdapter);
    }
}
