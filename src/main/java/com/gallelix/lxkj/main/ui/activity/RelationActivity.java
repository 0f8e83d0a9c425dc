/*
 * Shows a paged list of the user's products from a remote endpoint, lets the user tick any number
 * of them, and hands the comma-joined product ids back to the calling screen. initView wires the
 * list and adapter and fires the first request. getGoodsList posts one page at a time and writes
 * the results into goodsList, which the adapter displays, so each change to that list is followed
 * by notifyDataSetChanged. The fields page and isUpdate are shared by getGoodsList, onLoadmore and
 * onRefresh: each loaded page advances page until it equals the server's total page count, and
 * after that load-more stops requesting.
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
import com.gallelix.lxkj.main.adapter.RelationAdapter;
import com.gallelix.lxkj.main.entity.GoodsRelationListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联商品
 */
public class RelationActivity extends BaseActivity implements OnRefreshLoadmoreListener {


    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_shop)
    SmartRefreshLayout srlShop;


    /**
     * Backing list handed to the adapter and changed in place. Each item also carries its own
     * selected flag, which the save button reads back from here.
     */
    private List<GoodsRelationListBean.DataListBean> goodsList = new ArrayList<>();

    private RelationAdapter relationAdapter;

    /**
     * One-based number of the next page to request. It only advances after a page loads that is
     * not the last one.
     */
    private int page = 1;
    /**
     * True while more pages may remain; onLoadmore only sends a request when this is set.
     */
    private Boolean isUpdate = true;

    private String goodsId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    protected void initView() {

        titleText.setText("关联商品");
        goodsId = getIntent().getStringExtra("goodsId");
        srlShop.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is turned off, so scrolling to load more is the paging gesture on this
        // screen.
        srlShop.setEnableRefresh(false);

        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(manager);

        relationAdapter = new RelationAdapter(R.layout.item_relation,goodsList);
        // Tapping a row flips that item's selected flag and redraws the list. Any number of rows
        // can be selected at once.
        relationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(goodsList.get(position).getSelect()){
                    goodsList.get(position).setSelect(false);

                }else{
                    goodsList.get(position).setSelect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        rvRecycle.setAdapter(relationAdapter);
        getGoodsList();

    }

    @OnClick({R2.id.ll_back,R2.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                ViewManager.getInstance().finishActivity();
                break;
            // Builds the id string from the selected flags at the moment of the tap. For example,
            // selected items with product ids 5 and 9 give "5,9", and no selection gives an empty
            // string.
            case R.id.btn_save:
                // 拼接已选商品的 id，逗号分隔
                String gIds = "";
                for(int i =0 ; i<goodsList.size();i++){
                    if(goodsList.get(i).getSelect()){
                        // A comma is added only when something is already in the string, so the
                        // result never starts with a separator.
                        if(!gIds.equals("")){
                            gIds = gIds + ",";
                        }
                        gIds = gIds + goodsList.get(i).getProductId();
                    }
                }
                // Result code 2 with the "gIds" extra is what the caller receives. It is sent even
                // when nothing is selected.
                setResult(2,new Intent().putExtra("gIds",gIds));
                ViewManager.getInstance().finishActivity();
                break;
        }
    }

    private void getGoodsList() {
        // The request body carries the user id from GlobalInfo, type "1", the current page and a
        // fixed page size of 10. It is serialised by Gson and posted as JSON.
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setType("1");

        uidJsonBean.setPageNo("" + page);
        uidJsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductList")
                .bodyType(DataType.JSON_OBJECT, GoodsRelationListBean.class).paramsJson(new Gson().toJson(uidJsonBean)).build().postJson(new OnResultListener<GoodsRelationListBean>() {
            @Override
            public void onSuccess(GoodsRelationListBean response) {
                // A result of "0" means success. Any other value only shows the server's
                // resultNote in a toast and leaves the list and paging state unchanged.
                if ("0".equals(response.getResult())) {
                    // The empty view is used only when the first page is empty. An empty later
                    // page falls through to the else branch, which appends nothing and still runs
                    // the last-page check.
                    if (page == 1 && response.getDataList().size() == 0) {
                        //无数据展示空视图
                        if (rlNull != null) {
                            rlNull.setVisibility(View.VISIBLE);
                            goodsList.clear();
                            relationAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (rlNull != null) {
                            rlNull.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the list, which is how a refresh discards old rows;
                        // later pages are appended.
                        if (page == 1) {
                            goodsList.clear();
                        }
                        for (int i = 0; i < response.getDataList().size(); i++) {
                            goodsList.add(response.getDataList().get(i));
                        }
                        relationAdapter.notifyDataSetChanged();

                        //判断是否已是最后一页
                        if (page == Integer.parseInt(response.getTotalPage())) {
                            isUpdate = false;
                        } else {
                            isUpdate = true;
                            page++;
                        }
                    }

                } else {
                    ToastUtils.showShortToast(response.getResultNote());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Transport failures only show the message; page and isUpdate are untouched, so
                // the same page is requested again on the next load-more.
                ToastUtils.showShortToast(errorMsg);
            }

            @Override
            public void onError(int code, String json) {

            }
        });
    }

    // 加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The load-more indicator is finished right away, before the asynchronous response
        // arrives. The list fills in later, from onSuccess.
        if (isUpdate) {
            getGoodsList();
        }
        refreshLayout.finishLoadmore();
    }

    // 刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the next successful response clear the list, and re-enabling
        // isUpdate lets load-more work again after the last page.
        page = 1;
        isUpdate = true;
        getGoodsList();
        refreshLayout.finishRefresh();
    }
}
