/*
 * Binds goods in three layouts chosen by each item's type: 1 and 2 for timed offers, 0 for a plain
 * goods row. convert first sets the fields common to all layouts (icon, name). It then switches on
 * the holder's view type, filling that layout's fields and registering its clickable child ids for
 * the item-child click listener.
 */
package com.gallelix.lxkj.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.common.utils.GlideRoundTransform2;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.GoodsListBean;

import java.util.List;

public class Goods1Adapter extends BaseMultiItemQuickAdapter<GoodsListBean.DataListBean, BaseViewHolder> {


    public Goods1Adapter(List<GoodsListBean.DataListBean> data) {
        super(data);
        // Maps item types to layouts; the switch in convert uses the same three values.
        addItemType(1, R.layout.item_goods1);
        addItemType(2, R.layout.item_goods2);
        addItemType(0, R.layout.item_goods3);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.DataListBean item) {
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0);
        Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());

        switch (helper.getItemViewType()) {
            // Types 1 and 2 differ only in which end time follows the "截止时间：" label: seckill end
            // time for 1, clearance end time for 2.
            case 1:
                helper.setText(R.id.tv_price, "￥" + item.getFloorprice())
                        .setText(R.id.tv_count, item.getSeckillnum())
                        .setText(R.id.tv_time, "截止时间：" + item.getSeckillendtime());
                helper.addOnClickListener(R.id.tv_del);
                break;
            case 2:
                helper.setText(R.id.tv_price, "￥" + item.getFloorprice())
                        .setText(R.id.tv_count, item.getSeckillnum())
                        .setText(R.id.tv_time, "截止时间：" + item.getClearanceendtime());
                helper.addOnClickListener(R.id.tv_del);
                break;
            // The plain row shows stock in tv_count, where the timed rows show the seckill number.
            case 0:
                helper.setText(R.id.tv_price, "￥" + item.getFloorprice());
                helper.setText(R.id.tv_sales, "累计销量：" + item.getSales());
                helper.setText(R.id.tv_count, item.getStock());

                // Six actions for the plain row, told apart by view id in the item-child click
                // listener.
                helper.addOnClickListener(R.id.tv_look).addOnClickListener(R.id.tv_stock).addOnClickListener(R.id.tv_edit)
                        .addOnClickListener(R.id.tv_activity).addOnClickListener(R.id.tv_off).addOnClickListener(R.id.tv_more);
                break;
            // Other types get only the icon and name set above.
            default:
                break;
        }
    }
}
