/*
 * Shows a list of CityBean rows in item_city, each displaying its city name, and reports a tapped
 * row's name to the registered onCityChooseListener. The list reference is held as given, not
 * copied, and may be null, in which case no rows show.
 */
package com.gallelix.lxkj.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.CityBean;

import java.util.List;

/**
 * 城市列表，点击回传城市名
 */
public class CityAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<CityBean> datas;
    private onCityChooseListener listener;

    public CityAdapter(Context context, List<CityBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces only the list reference. The adapter is not notified, so the caller has to refresh
     * it before the change appears.
     */
    public void setDatas(List<CityBean> datas) {
        this.datas = datas;
    }

    public void setOnCityChooseListener(onCityChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.get(context, null, parent, R.layout.item_city, -1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is captured at bind time, so a tap reports the row's name as last bound, not as
        // the list holds now.
        final String city = datas.get(position).getCity();
        holder.setText(R.id.tvCity, city);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCityChoose(city);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface onCityChooseListener {
        void onCityChoose(String city);
    }
}
