/*
 * Edits the first spec list of a goods item. Each row shows a rounded image, with a photo
 * placeholder, and an editable name. Every text change is pushed back to SpecsActivity through
 * setName1 with the row's current adapter position. Taps on the image and the delete icon go out
 * as child clicks, so picking a new image or removing a row happens in the hosting screen.
 */
package com.gallelix.lxkj.main.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallelix.lxkj.common.utils.GlideRoundTransform2;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.Specs1Bean;
import com.gallelix.lxkj.main.ui.activity.SpecsActivity;

import java.util.List;

public class Specs1Adapter extends BaseQuickAdapter<Specs1Bean, BaseViewHolder> {
    /**
     * Held for the adapter's whole life so the text watchers can report edits to it.
     */
    private SpecsActivity specsActivity;

    public Specs1Adapter(int layoutResId, @Nullable List<Specs1Bean> data, SpecsActivity specsActivity) {
        super(layoutResId, data);
        this.specsActivity = specsActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Specs1Bean item) {
        Glide.with(mContext).load(item.getImage0()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2)).placeholder(R.mipmap.iv_photo).error(R.mipmap.iv_photo)).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.et_name, item.getName()).addOnClickListener(R.id.iv_del).addOnClickListener(R.id.iv_goods);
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
                // The position is read when the text changes, not when the watcher is made, so it
                // follows the row if items above it are added or removed. RecyclerView returns -1
                // once the row has left the adapter.
                specsActivity.setName1(helper.getAdapterPosition(), s.toString());
            }
        });
    }
}
