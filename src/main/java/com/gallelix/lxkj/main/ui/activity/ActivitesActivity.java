/*
 * A paged list of products the user can enter into promotions, with a type filter and actions on
 * each row. Each onResume and each pull-to-refresh resets page to 1 and calls getGoodsList;
 * load-more calls it again only while isUpdate is true. getGoodsList posts uid, optional type,
 * page and a page size of 10, then replaces or extends goodsList and either advances page or marks
 * the last page. Row buttons open details, stock, or an ActivitesDialog whose choice opens the
 * seckill or clearance screen.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SnackbarUtils;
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
import com.gallelix.lxkj.main.adapter.GoodsActivitesAdapter;
import com.gallelix.lxkj.main.entity.ActivitesListBean;
import com.gallelix.lxkj.main.utils.Utils;
import com.gallelix.lxkj.main.view.ActivitesDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivitesActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    /**
     * These view fields are filled and later nulled by ActivitesActivity_ViewBinding.
     */
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.srl_goods)
    SmartRefreshLayout srlGoods;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.ll_type)
    LinearLayout llType;

    /**
     * Handed to the adapter when it is built and afterwards only changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<ActivitesListBean.DataListBean> goodsList = new ArrayList<>();
    private GoodsActivitesAdapter goodsActivitesAdapter;
    /**
     * One-based page to request next; it moves forward only after a successful page that is not
     * the last.
     */
    private int page = 1;
    /**
     * Becomes false once the server's last page has loaded, so onLoadmore stops sending requests.
     */
    private Boolean isUpdate = true;
    /**
     * Filter sent as "type": -1 means all and leaves the field out, while popup rows 1 to 3 give 0
     * to 2.
     */
    private int type = -1;

    public static ActivitesActivity getInstance(int type){
        ActivitesActivity activity=new ActivitesActivity();
        activity.type=type;
        return activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh triggers onRefresh, so each return to this screen reloads the list from page
        // 1.
        srlGoods.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activites;
    }

    @Override
    protected void initView() {
        titleText.setText("活动报名");
        srlGoods.setOnRefreshLoadmoreListener(this);

        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManage = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(layoutManage);
        goodsActivitesAdapter = new GoodsActivitesAdapter(R.layout.item_goods_activites, goodsList);
        // Child clicks are told apart by view id, and position indexes goodsList, the same list
        // the adapter shows.
        goodsActivitesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_look) {
                startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("goodsId", goodsList.get(position).getProductId()));
            } else if (id == R.id.tv_stock) {
                startActivity(new Intent(mContext, StockActivity.class)
                        .putExtra("goodsId", goodsList.get(position).getProductId()));

            } else if (id == R.id.tv_activity) {
                ActivitesDialog dialog = new ActivitesDialog(mContext, new ActivitesDialog.ActivitesListener() {
                    @Override
                    public void setActivityText(String activityType) {
                        // "1" opens the seckill screen and "2" the clearance screen, each with the
                        // tapped row's id, floor price, stock, sales, name and icon; other values
                        // do nothing.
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
                                    .putExtra("goodsIcon", goodsList.get(position).getIcon()));
                            SnackbarUtils.dismiss();
                        }
                    }
                }, R.style.custom_dialog);
                // Requesting no title has to happen before show, while the dialog window content
                // is not yet set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
            }
        });
        rvRecycle.setAdapter(goodsActivitesAdapter);

    }

    @OnClick({R2.id.ll_type, R2.id.ll_tip})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_type) {
            // The popup lists "all" first, followed by the three promotion filters.
            Utils.showPopupWindow(mContext, llType, Arrays.asList("全部", "可秒杀可清仓", "可秒杀", "可清仓"), (parent, view1, position, itemId) -> {
                String item = (String) parent.getItemAtPosition(position);
                tvType.setText(item);
                // Position 0 gives -1, so no type is sent; e.g. position 2 gives type 1.
                type = position-1;
                // Reloads page 1 with the new filter, then closes the popup, which is read back
                // from llType's tag.
                srlGoods.autoRefresh();
                ((PopupWindow) llType.getTag()).dismiss();

            }, null);
        } else if (id == R.id.ll_tip) {
            // Navigates by ARouter path to the web view screen, passing a type and a title as
            // extras.
            ARouter.getInstance().build("/main/webview2").withString("type", "10").withString("title", "活动说明").navigation();
        }
    }

    /**
     * The page size is fixed at 10, while page and type come from fields set by refresh, load-more
     * and the filter popup.
     */
    private void getGoodsList() {
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        if (type>-1)
        jsonBean.setType(type+"");

        jsonBean.setPageNo(page + "");
        jsonBean.setPageSize("10");

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/applyPoductList")
                .bodyType(DataType.JSON_OBJECT, ActivitesListBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<ActivitesListBean>() {
                    @Override
                    public void onSuccess(ActivitesListBean result) {
                        if (!"0".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        // An empty first page shows the empty view and drops the old rows; an
                        // empty later page falls through and adds nothing.
                        if (page == 1 && result.getDataList().size() == 0) {
                            // rlNull is null after unbinding, so a response that arrives after the
                            // screen has closed skips this UI work.
                            if (null != rlNull) {
                                rlNull.setVisibility(View.VISIBLE);
                                goodsList.clear();
                                goodsActivitesAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        if (null != rlNull)
                            rlNull.setVisibility(View.GONE);
                        // Clearing only on page 1 makes a refresh replace the rows and load-more
                        // append to them.
                        if (page == 1) {
                            goodsList.clear();
                        }
                        for (int i = 0; i < result.getDataList().size(); i++) {
                            goodsList.add(result.getDataList().get(i));
                        }
                        goodsActivitesAdapter.notifyDataSetChanged();

                        // Example: with totalPage "3", pages 1 and 2 advance page, and page 3 sets
                        // isUpdate false; parseInt throws on a null or non-numeric totalPage.
                        if (page == Integer.parseInt(result.getTotalPage())) {
                            isUpdate = false;
                        } else {
                            isUpdate = true;
                            page++;
                        }

                    }

                    // Server error codes are ignored here: no toast and no state change.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });


    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The request is asynchronous, so the load-more indicator is finished at once rather than
        // when the data arrives.
        if (isUpdate)
            getGoodsList();
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging before the request so page 1 is fetched and load-more works again even
        // after the last page was reached.
        page = 1;
        isUpdate = true;
        getGoodsList();
        refreshlayout.finishRefresh();
    }
}
