/*
 * Lists a product's SKUs for stock editing. Each row shows a numbered SKU label and an input
 * pre-filled with the current stock. Every edit is reported to the StockActivity given at
 * construction, together with the row's position.
 */
package com.gallelix.lxkj.main.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.ProductDetailsBean;
import com.gallelix.lxkj.main.ui.activity.StockActivity;

import java.util.List;

/**
 * 改库存：每个规格一行，输入的库存交给 StockActivity.setStock
 */
public class SpecsUpdateAdapter extends BaseQuickAdapter<ProductDetailsBean.SkulistBean, BaseViewHolder> {
    private StockActivity stockActivity;

    public SpecsUpdateAdapter(int layoutResId, @Nullable List<ProductDetailsBean.SkulistBean> data, StockActivity stockActivity) {
        super(layoutResId, data);
        this.stockActivity = stockActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsBean.SkulistBean item) {
        // The label is the 1-based position, a dot, and the spec values joined by "+". For
        // example, row 0 with values Red and XL reads "1.Red+XL".
        helper.setText(R.id.tv_name, (helper.getAdapterPosition() + 1) + "." + TextUtils.join("+", item.getGg()))
                .setText(R.id.et_name, item.getStock());

        //输入监听
        EditText et_name = helper.getView(R.id.et_name);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not when the row is bound, so it
                // follows the row if the list shifts.
                stockActivity.setStock(helper.getAdapterPosition(), s.toString());
            }
        });
    }
}
