/*
 * Lists SKUs that each carry two spec values, and lets the user type a stock figure for each one.
 * Each row is titled with its position and its two spec values, and its field shows the SKU's
 * stock. Edits go to SpecsActivity through setStock with the row's current position. The field's
 * view tag marks that a watcher is already attached, so a recycled field gets only one.
 */
package com.gallelix.lxkj.main.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.SkuBean;
import com.gallelix.lxkj.main.ui.activity.SpecsActivity;

import java.util.List;

public class SpecsAdapter extends BaseQuickAdapter<SkuBean, BaseViewHolder> {
    private SpecsActivity specsActivity;


    public SpecsAdapter(int layoutResId, @Nullable List<SkuBean> data, SpecsActivity specsActivity) {
        super(layoutResId, data);
        this.specsActivity = specsActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuBean item) {
        // The title is the position, a dot, then the first two spec values joined by a plus;
        // position 0 with values A and B reads 0.A+B. getGg needs at least two entries, or get(1)
        // throws.
        helper.setText(R.id.tv_name, helper.getAdapterPosition() + "." + item.getGg().get(0) + "+" + item.getGg().get(1));

        //输入监听
        EditText et_name = helper.getView(R.id.et_name);
        // A reused row view shows this SKU's stock, and keeps the one watcher it got when it was
        // first bound.
        et_name.setText(item.getStock());
        // The tag is the only marker checked here; it is set once just below and never cleared.
        if (et_name.getTag() != null) {
            return;
        }
        // The holder goes in as the tag, and the watcher reads its position from this same holder
        // whenever the text changes.
        et_name.setTag(helper);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the row has left the adapter, -1 is passed as the position.
                specsActivity.setStock(helper.getAdapterPosition(), s.toString());
            }
        });
    }


}
