/*
 * Edits the second spec list. Each row holds an editable name and a delete icon registered as a
 * child click, and every name change is sent to SpecsActivity through setName2 with the row's
 * current adapter position. Unlike the first spec list, rows here carry no image.
 */
package com.gallelix.lxkj.main.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.Specs2Bean;
import com.gallelix.lxkj.main.ui.activity.SpecsActivity;

import java.util.List;

public class Specs2Adapter extends BaseQuickAdapter<Specs2Bean, BaseViewHolder> {
    /**
     * Receives each edited name through setName2.
     */
    private SpecsActivity specsActivity;

    public Specs2Adapter(int layoutResId, @Nullable List<Specs2Bean> data, SpecsActivity specsActivity) {
        super(layoutResId, data);
        this.specsActivity = specsActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Specs2Bean item) {
        helper.setText(R.id.et_name, item.getName()).addOnClickListener(R.id.iv_del);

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
                // Reading the position on each change keeps the index in step with the list.
                // RecyclerView reports -1 once the row has been removed, and that value is passed
                // through as is.
                specsActivity.setName2(helper.getAdapterPosition(), s.toString());
            }
        });
    }
}
