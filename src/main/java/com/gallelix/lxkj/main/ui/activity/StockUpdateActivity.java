/*
 * Shows the signed-in user's products in pages of ten, and each row can open either the product
 * detail screen or the stock edit screen. getGoodsList posts the user id, type and current page to
 * the product-list endpoint. Its success callback fills goodsList, which feeds the adapter, and
 * moves page and isUpdate forward. onResume and onRefresh both reset to page 1 before fetching,
 * and onLoadmore fetches the next page only while isUpdate is true.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.StockUpdateAdapter;
import com.gallelix.lxkj.main.entity.GoodsRelationListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 庫存更新
 */
public class StockUpdateActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_shop)
    SmartRefreshLayout srlShop;

    private StockUpdateAdapter stockUpdateAdapter;
    private List<GoodsRelationListBean.DataListBean> goodsList = new ArrayList<>();
    /**
     * This is the next page to request, and it advances only after a successful response that was
     * not the last page.
     */
    private int page = 1;

    /**
     * It turns false once the fetched page equals the total page count, and from then on
     * onLoadmore skips the request.
     */
    private Boolean isUpdate = true;//上拉加载判断

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, for instance after a screen opened from a row finishes,
        // reloads from page 1 and replaces the list.
        page = 1;
        isUpdate = true;
        getGoodsList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_update;
    }

    @Override
    protected void initView() {
        titleText.setText("库存更新");

        srlShop.setOnRefreshLoadmoreListener(this);
        // Pull-down refresh is switched off, so fresh loads come from onResume, and the listener
        // stays registered for load-more.
        srlShop.setEnableRefresh(false);

        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(linearLayoutManager);
        // The adapter is built over goodsList, and every change to that list below is followed by
        // notifyDataSetChanged.
        stockUpdateAdapter = new StockUpdateAdapter(R.layout.item_stock_update, goodsList);
        stockUpdateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes goodsList directly, and both branches pass that row's product
                // id under the key goodsId.
                switch (view.getId()) {
                    case R.id.tv_look://查看
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                        break;
                    case R.id.tv_update://修改库存
                        startActivity(new Intent(mContext, StockActivity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                        break;
                }
            }
        });
        rvRecycle.setAdapter(stockUpdateAdapter);
    }


    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Closing the screen goes through ViewManager.
                ViewManager.getInstance().finishActivity();
                break;
        }
    }

    /**
     * @Class StockUpdateActivity
     * @Description 我的商品接口
     */
    private void getGoodsList() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setType("1");//数据类型：1在售中
        // The page number and page size are both sent as strings.
        bean.setPageNo(page + "");
        bean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductList")
                .bodyType(DataType.JSON_OBJECT, GoodsRelationListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<GoodsRelationListBean>() {
            @Override
            public void onSuccess(GoodsRelationListBean data) {
                if ("0".equals(data.getResult())) {
                    tvCount.setText("在售中（" + data.getZszCount() + "）");
                    // An empty first page shows the empty-state layout, clears rows left from an
                    // earlier load and returns without touching page or isUpdate. An empty later
                    // page falls through and adds nothing.
                    if (page == 1 && data.getDataList().size() == 0) {
                        if (rlNull != null) {
                            rlNull.setVisibility(View.VISIBLE);
                            goodsList.clear();
                            stockUpdateAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    if (rlNull != null) {
                        rlNull.setVisibility(View.GONE);
                    }
                    // Only the first page replaces the list, and later pages are appended.
                    if (page == 1) {
                        goodsList.clear();
                    }
                    for (int i = 0; i < data.getDataList().size(); i++) {
                        goodsList.add(data.getDataList().get(i));
                    }
                    stockUpdateAdapter.notifyDataSetChanged();
                    // Example with totalPage "3": page 1 loads and page becomes 2, load-more
                    // fetches page 2 and page becomes 3, then fetching page 3 matches, so isUpdate
                    // turns false and page stays at 3.
                    if (page == Integer.parseInt(data.getTotalPage())) {//若此页等于总页数，设置为不可加载更多
                        isUpdate = false;
                    } else {
                        isUpdate = true;
                        page++;
                    }
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(msg);

            }

            @Override
            public void onError(int code, String msg) {


            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate) {
            getGoodsList();
        }
        // The load-more indicator is closed as soon as the request is started, not when its
        // response arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // This is the same reset as onResume: back to page 1 with load-more enabled again, so the
        // page-1 response replaces goodsList.
        page = 1;
        isUpdate = true;
        getGoodsList();
        refreshLayout.finishRefresh();
    }
}
