/*
 * Shows a pageable list of products that are currently in a promotion, optionally filtered by
 * promotion type, and lets the user open a product's details, its stock screen or a promotion
 * setup screen. A refresh resets `page` to 1 and calls `getGoodsList`, which posts the user id,
 * optional type and paging values as JSON and then replaces or extends `goodsList` in the response
 * callback. Load-more requests the next page only while `isUpdate` says pages remain. The type
 * popup changes `type` and triggers a refresh, so the filter always restarts from the first page.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.GoodsActivitesIngAdapter;
import com.gallelix.lxkj.main.entity.ActivitesIngListBean;
import com.gallelix.lxkj.main.utils.Utils;
import com.gallelix.lxkj.main.view.ActivitesDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered as the SmartRefreshLayout's refresh and load-more listener in initView, so
 * pull-to-refresh and scroll-to-bottom arrive at onRefresh and onLoadmore.
 */
public class ActivitesIngActivity extends BaseActivity implements OnRefreshLoadmoreListener {


    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.ll_type)
    LinearLayout llType;
    @BindView(R2.id.srl_goods)
    SmartRefreshLayout srlGoods;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    /**
     * The adapter is built over this same list object, so it is only ever cleared and appended in
     * place and followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<ActivitesIngListBean.DataListBean> goodsList = new ArrayList<>();
    private GoodsActivitesIngAdapter goodsActivitesAdapter;
    /**
     * 1-based number of the next page to request; getGoodsList advances it after a page loads
     * while more pages remain.
     */
    private int page = 1;
    /**
     * True while the server still has pages beyond the last one loaded; onLoadmore skips the
     * request when it is false.
     */
    private Boolean isUpdate = true;
    /**
     * Promotion filter sent to the server; -1 means no filter, and the popup sets 0 or 1 for its
     * second and third entries.
     */
    private int type = -1;

    public static ActivitesIngActivity getInstance(int type) {
        ActivitesIngActivity activity = new ActivitesIngActivity();
        activity.type = type;
        return activity;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1, because autoRefresh ends in onRefresh.
        srlGoods.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activites;
    }

    @Override
    protected void initView() {
        titleText.setText("活动中");
        srlGoods.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(linearLayoutManager);
        // The adapter renders goodsList directly, so a click position indexes the same list used
        // by the click handlers below.
        goodsActivitesAdapter = new GoodsActivitesIngAdapter(R.layout.item_goods_activites_ing, goodsList);
        goodsActivitesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id; the product id of the clicked row is
                // passed under the "goodsId" extra to each target screen.
                int viewId = view.getId();
                if (viewId == R.id.tv_look) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (viewId == R.id.tv_stock) {
                    startActivity(new Intent(mContext, StockActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                } else if (viewId == R.id.tv_activity) {
                    // The dialog reports the chosen promotion kind as a string; "1" opens
                    // SeckillActivity and "2" opens ClearanceActivity, each given the row's id,
                    // floor price, stock, sales, name and icon, and any other value does nothing.
                    ActivitesDialog activitesDialog = new ActivitesDialog(mContext, new ActivitesDialog.ActivitesListener() {
                        @Override
                        public void setActivityText(String activityType) {
                            if (activityType.equals("1")) {
                                startActivity(new Intent(mContext, SeckillActivity.class)
                                        .putExtra("goodsId", goodsList.get(position).getProductId())
                                        .putExtra("goodsPrice", goodsList.get(position).getFloorprice())
                                        .putExtra("goodsStock", goodsList.get(position).getStock())
                                        .putExtra("goodsSales", goodsList.get(position).getSales())
                                        .putExtra("goodsName", goodsList.get(position).getName())
                                        .putExtra("goodsIcon", goodsList.get(position).getIcon())
                                );
                                SnackbarUtils.dismiss();
                            } else if (activityType.equals("2")) {
                                startActivity(new Intent(mContext, ClearanceActivity.class)
                                        .putExtra("goodsId", goodsList.get(position).getProductId())
                                        .putExtra("goodsPrice", goodsList.get(position).getFloorprice())
                                        .putExtra("goodsStock", goodsList.get(position).getStock())
                                        .putExtra("goodsSales", goodsList.get(position).getSales())
                                        .putExtra("goodsName", goodsList.get(position).getName())
                                        .putExtra("goodsIcon", goodsList.get(position).getIcon())
                                );
                                SnackbarUtils.dismiss();
                            }
                        }
                    }, R.style.custom_dialog);
                    // The title bar is removed before show so the dialog appears with the custom
                    // style only.
                    activitesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    activitesDialog.show();
                }
            }
        });
        rvRecycle.setAdapter(goodsActivitesAdapter);

    }


    @OnClick({R2.id.ll_type})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_type) {
            List<String> goodsType = Arrays.asList("全部", "秒杀中", "清仓中");
            // The click handler later reads llType's tag and casts it to PopupWindow to dismiss
            // it, so showPopupWindow has to leave the popup stored in that tag.
            Utils.showPopupWindow(mContext, llType, goodsType, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String selectText = (String) parent.getItemAtPosition(position);
                    tvType.setText(selectText);
                    // first entry means no filter (-1)
                    type = position - 1;
                    // Selecting "全部" gives position 0 and type -1, the second entry gives type 0,
                    // the third type 1; autoRefresh then runs onRefresh, which resets page to 1
                    // before the new query.
                    srlGoods.autoRefresh();
                    ((PopupWindow) llType.getTag()).dismiss();
                }
            }, null);
        }
    }

    /**
     * Builds the request from the current page and type fields and applies the response to
     * goodsList, page and isUpdate, so callers set page before calling.
     */
    private void getGoodsList() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // The type key is set only for a real filter, so with type -1 the server receives no
        // filter value.
        if (type > -1) {
            bean.setType(type + "");
        }
        bean.setPageNo(page + "");
        // Fixed page size of 10 rows per request.
        bean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/activePoductList")
                .bodyType(DataType.JSON_OBJECT, ActivitesIngListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ActivitesIngListBean>() {
                    @Override
                    public void onSuccess(ActivitesIngListBean bean) {
                        // A result of "0" marks success; any other result shows the server's note
                        // and leaves the list unchanged.
                        if ("0".equals(bean.getResult())) {
                            // An empty first page shows the empty-state view and clears rows from
                            // a previous query, such as before a filter change.
                            if (page == 1 && bean.getDataList().size() == 0) {
                                // The binding sets rlNull to null on unbind, so this check keeps a
                                // response that arrives after the screen is gone from touching
                                // views.
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    goodsList.clear();
                                    goodsActivitesAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.GONE);
                                }
                                // Page 1 replaces the list, later pages append to it.
                                if (page == 1) {
                                    goodsList.clear();
                                }
                                for (int i = 0; i < bean.getDataList().size(); i++) {
                                    goodsList.add(bean.getDataList().get(i));
                                }
                                goodsActivitesAdapter.notifyDataSetChanged();
                                // With totalPage "3", loading page 1 moves page to 2, page 2 moves
                                // it to 3, and loading page 3 matches totalPage, so isUpdate
                                // becomes false and page stays 3.
                                if (page == Integer.parseInt(bean.getTotalPage())) {
                                    isUpdate = false;
                                } else {
                                    isUpdate = true;
                                    page++;
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refresh) {
        // When isUpdate is false no request is sent, but the load-more indicator is still finished
        // so it does not spin.
        if (isUpdate) {
            getGoodsList();
        }
        // The indicator is finished right after the request is started; new rows arrive later
        // through onSuccess.
        refresh.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Restarting at page 1 with isUpdate true makes the response replace the list rather than
        // append to it.
        page = 1;
        isUpdate = true;
        getGoodsList();
        // The refresh indicator is closed as soon as the request is started, not when the response
        // arrives.
        refresh.finishRefresh();

    }


}
