/*
 * Feeds a list of strings to a FlowLayout tag view. Each tag is inflated from item_label and shows
 * its string in tv_label, and selection changes are left to the base TagAdapter.
 */
package com.gallelix.lxkj.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallelix.lxkj.main.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class LabelAdapter extends TagAdapter<String> {
    private Context context;

    public LabelAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String bean) {
        // Passing false for attachToRoot lets the FlowLayout add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
        TextView tv_label = view.findViewById(R.id.tv_label);

        tv_label.setText(bean);
        return view;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
