/*
 * Supplies the tag views for a flow layout. Each string becomes one inflated item_crux view with
 * its text set. Selection changes are passed straight to the base TagAdapter.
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

public class CruxAdapter extends TagAdapter<String> {
    private Context context;

    public CruxAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated with attachToRoot false, so the view is returned unattached and the flow layout
        // adds it itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_crux, parent, false);
        TextView textView = inflate.findViewById(R.id.tv_tag_flow);
        textView.setText(s);
        return inflate;
    }

    /**
     * Defers to the base class only; the lint suppression here and below does not change
     * behaviour.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
