/*
 * Wraps a row view for RecyclerView and offers a chainable setter that puts text into a child view
 * found by id.
 */
package com.gallelix.lxkj.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 RecyclerView 的 ViewHolder：按布局创建，按 id 设置文字
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            // Inflates against the parent to get its layout params without attaching, since
            // RecyclerView adds the view itself. A convertView that is passed in is reused as is.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        return new ViewHolder(context, convertView);
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
