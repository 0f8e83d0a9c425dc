/*
 * Binds each of the user's coupon rows and lets the row pick a price and a coupon in place.
 * convert shows the amount with everything from its last dot on removed, plus "元", and the name.
 * It then attaches two popup pickers through Utils.showPopupWindow: one over a fixed list of price
 * strings and one over couponList. Each pick updates the row's text and reports to CouponActivity,
 * with the row's adapter position, through setPrice or saveCoupon.
 */
package com.gallelix.lxkj.main.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.CouponListBean;
import com.gallelix.lxkj.main.entity.MyCouponListBean;
import com.gallelix.lxkj.main.ui.activity.CouponActivity;
import com.gallelix.lxkj.main.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<MyCouponListBean.DataListBean, BaseViewHolder> {
    /**
     * Receives the price and coupon choices made in the popups, keyed by adapter position.
     */
    private CouponActivity couponActivity;
    /**
     * The constructor replaces this empty list with the caller's list, so the second popup shows
     * that list and indexes into it.
     */
    private List<CouponListBean.DataListBean> couponList = new ArrayList<>();


    public CouponAdapter(int layoutResId, @Nullable List<MyCouponListBean.DataListBean> data, List<CouponListBean.DataListBean> couponList, CouponActivity couponActivity) {
        super(layoutResId, data);
        this.couponList = couponList;
        this.couponActivity = couponActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponListBean.DataListBean item) {
        // Cuts at the last dot, for example "100.00" becomes "100". With no dot, dot is -1 and the
        // whole string is kept.
        int dot = item.getFulldelivery().lastIndexOf(".");
        String amount = dot >= 0 ? item.getFulldelivery().substring(0, dot) : item.getFulldelivery();
        helper.setText(R.id.tv_price, amount + "元").setText(R.id.tv_name, item.getName()).addOnClickListener(R.id.ll_s1).addOnClickListener(R.id.ll_s2).addOnClickListener(R.id.iv_del);
        // These views are captured by the listeners below, which change them later when a popup
        // item is clicked.
        LinearLayout llS1 = helper.getView(R.id.ll_s1);
        TextView tvPrice = helper.getView(R.id.tv_price);

        llS1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示PopupWindow
                Utils.showPopupWindow(mContext, llS1, Arrays.asList("30元", "50元", "100元", "150元", "200元", "250元", "300元", "1000元"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Items come from the fixed price list, so each item is a String ending in
                        // "元".
                        String price = (String) parent.getItemAtPosition(position);
                        tvPrice.setText(price);
                        // Drops the trailing "元", so "150元" is reported as "150". The position is
                        // read at click time, so it follows any move of the row since binding.
                        couponActivity.setPrice(helper.getAdapterPosition(), price.substring(0, price.length() - 1));
                        ((PopupWindow) llS1.getTag()).dismiss();
                    }
                }, null);
            }
        });
        // Second picker: the popup items are the couponList entries themselves, not strings.
        LinearLayout llS2 = helper.getView(R.id.ll_s2);
        TextView tvName = helper.getView(R.id.tv_name);
        llS2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示PopupWindow
                Utils.showPopupWindow(mContext, llS2, couponList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The row shows the entry's toString() text.
                        CouponListBean.DataListBean dataListBean = (CouponListBean.DataListBean) parent.getItemAtPosition(position);
                        tvName.setText(dataListBean.toString());
                        // The id is looked up in couponList by the popup position, which matches
                        // the clicked entry because the popup was built from that same list.
                        couponActivity.saveCoupon(helper.getAdapterPosition(), couponList.get(position).getId());
                        ((PopupWindow) llS2.getTag()).dismiss();
                    }
                }, null);
            }
        });
    }
}
