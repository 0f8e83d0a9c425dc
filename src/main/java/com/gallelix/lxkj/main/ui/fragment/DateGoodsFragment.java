/*
 * Shows a paged list of product data for one of three periods, picked by the yesterday, week and
 * month tabs, with pull-to-refresh and load-more. A tab click stores the period in type, restyles
 * the tabs and starts a refresh. onRefresh stamps the time, resets page and isUpdate, and calls
 * getGoodsDate, which posts uid, type, page number and page size as JSON. The response either
 * replaces the list on page 1 or is appended to it, page advances, and a short page clears
 * isUpdate, which stops later load-more requests.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.DateGoodsAdapter;
import com.gallelix.lxkj.main.entity.DateGoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateGoodsFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    @BindView(R2.id.tv_time_update)
    TextView tvTimeUpdate;
    @BindView(R2.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R2.id.tv_week)
    TextView tvWeek;
    @BindView(R2.id.tv_monty)
    TextView tvMonty;
    @BindView(R2.id.rv_date)
    RecyclerView rvDate;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_date)
    SmartRefreshLayout srlDate;

    private DateGoodsAdapter dateGoodsAdapter;
    /**
     * The adapter's backing list; getGoodsDate clears it on page 1, appends later pages, then
     * notifies the adapter.
     */
    private List<DateGoodsBean.DataListBean> goodsList = new ArrayList<DateGoodsBean.DataListBean>();

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_date_goods;
    }


    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * page is the next page to request, starting at 1; isUpdate stays true until a page returns
     * fewer than 10 rows.
     */
    private int page = 1;
    private Boolean isUpdate = true;

    @Override
    protected void initView() {
        srlDate.setOnRefreshLoadmoreListener(this);
        rvDate.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvDate.setLayoutManager(manager);
        dateGoodsAdapter = new DateGoodsAdapter(R.layout.item_date_goods, goodsList);
        rvDate.setAdapter(dateGoodsAdapter);
        // Starts the first load through onRefresh, so the list is fetched only after the adapter
        // is in place.
        srlDate.autoRefresh();
    }

    /**
     * The period code sent to the server: 0 for yesterday, 1 for week, 2 for month. It starts at
     * 0, the value the yesterday tab sets.
     */
    private int type = 0;

    @OnClick({R2.id.tv_yesterday, R2.id.tv_week, R2.id.tv_monty})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_yesterday) {
            type = 0;
            tvYesterday.setTextColor(getActivity().getResources().getColor(R.color.app_color));
            tvYesterday.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_date));
            tvWeek.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvWeek.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_5_f6));
            tvMonty.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvMonty.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_5_f6));
            srlDate.autoRefresh();
        } else if (id == R.id.tv_week) {
            type = 1;
            tvYesterday.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvYesterday.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_5_f6));
            tvWeek.setTextColor(getActivity().getResources().getColor(R.color.app_color));
            tvWeek.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_date));
            tvMonty.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvMonty.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_5_f6));
            srlDate.autoRefresh();
        } else if (id == R.id.tv_monty) {
            type = 2;
            tvYesterday.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvYesterday.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_5_f6));
            tvWeek.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvWeek.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_5_f6));
            tvMonty.setTextColor(getActivity().getResources().getColor(R.color.app_color));
            tvMonty.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_round_date));
            srlDate.autoRefresh();
        }
    }

    private void getGoodsDate() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        // All paging values are sent as strings; the page size of 10 must stay equal to the
        // threshold in the short-page check below, or isUpdate is cleared too early or never.
        uidJsonBean.setType(type + "");
        uidJsonBean.setPageNo(page + "");
        uidJsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/productData")
                .bodyType(DataType.JSON_OBJECT, DateGoodsBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<DateGoodsBean>() {
                    @Override
                    public void onSuccess(DateGoodsBean result) {
                        // A result other than "0" shows the server's note and leaves the list,
                        // page and isUpdate as they were; a null data list changes nothing either.
                        if ("0".equals(result.getResult())) {
                            if (result.getDataList() != null) {
                                // An empty first page shows the empty-state view, clears the rows
                                // of the previous period and leaves page and isUpdate unchanged.
                                if (page == 1 && result.getDataList().size() == 0) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    goodsList.clear();
                                    dateGoodsAdapter.notifyDataSetChanged();
                                } else {
                                    rlNull.setVisibility(View.GONE);
                                    // Example: a refresh gets 10 rows, so the list is replaced,
                                    // page becomes 2 and isUpdate stays true; a load-more then
                                    // gets 4 rows, so the list holds 14, page becomes 3 and
                                    // isUpdate turns false.
                                    if (page == 1) {
                                        goodsList.clear();
                                    }
                                    for (int i = 0; i < result.getDataList().size(); i++) {
                                        goodsList.add(result.getDataList().get(i));
                                    }
                                    dateGoodsAdapter.notifyDataSetChanged();
                                    page++;
                                    if (result.getDataList().size() < 10) {
                                        isUpdate = false;
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(result.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        // Only the message is shown; the list and paging state stay as they were,
                        // so the next load-more asks for the same page again.
                        ToastUtils.showShortToast(s);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Once isUpdate is false no request is made and the indicator is simply closed.
        if (isUpdate) {
            getGoodsDate();
        }
        // The indicator is closed right after the request starts, not when its response arrives.
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //获取当前时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = simpleDateFormat.format(date);
        // Shows the time of this refresh in the pattern yyyy-MM-dd HH:mm:ss after the fixed label.
        tvTimeUpdate.setText("刷新时间:" + dateStr);

        // Reset before the request because getGoodsDate reads page; resetting isUpdate lets
        // load-more work again after an earlier short page.
        page = 1;
        isUpdate = true;
        getGoodsDate();
        refreshlayout.finishRefresh();
    }
}
