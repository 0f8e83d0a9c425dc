/*
 * Shows a paged list of products from the shopProductList endpoint and lets the user pick one to
 * save as a recommendation. initView hands goodsList to the adapter and requests the first page.
 * Each later request asks for the page held in page; the success callback appends the rows,
 * advances page, and sets isUpdate to false once the last page is loaded. Tapping an item sends
 * its product id to saveRecommend, together with the recommendId from the launching Intent when
 * that is non-empty, and the screen closes when the server reports success.
 */
package com.gallelix.lxkj.main.ui.activity;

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
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.GoodsRecommendAdapter;
import com.gallelix.lxkj.main.entity.GoodsListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 在售商品
 */

public class GoodsListActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_shop)
    SmartRefreshLayout srlShop;
    /**
     * Backing list handed to the adapter. The request callback changes it in place and then calls
     * notifyDataSetChanged, so item positions in the click listener index this same list.
     */
    private List<GoodsListBean.DataListBean> goodsList = new ArrayList<>();
    private GoodsRecommendAdapter goodsRecommendAdapter;
    /**
     * Next page number to request, starting at 1. It only advances after a page is loaded that is
     * not the last one.
     */
    private int page = 1;
    /**
     * False once the last page has been loaded, which makes onLoadmore skip further requests.
     */
    private Boolean isUpdate = true;
    /**
     * Optional id from the launching Intent. It stays null if the extra is absent, which
     * saveRecommend checks before sending it.
     */
    private String recommendId="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initView() {
        titleText.setText("在售商品");
        recommendId=getIntent().getStringExtra("recommendId");
        srlShop.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is switched off here, so load-more is the paging trigger.
        srlShop.setEnableRefresh(false);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(layoutManager);
        goodsRecommendAdapter = new GoodsRecommendAdapter(R.layout.item_goods_recommend, goodsList);
        goodsRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                saveRecommend(goodsList.get(position).getProductId());
            }
        });
        rvRecycle.setAdapter(goodsRecommendAdapter);
        getGoodsList();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     *    推荐产品列表
     */
    private void getGoodsList() {

        // Request body holds the user id, type "1", the current page as a string, and a fixed page
        // size of 10.
        UidJsonBean uidJsonBean=new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setType("1");
        uidJsonBean.setPageNo(page+"");
        uidJsonBean.setPageSize("10");

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductList")
                .bodyType(DataType.JSON_OBJECT, GoodsListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean goodsListBean) {
                        // Any result other than "0" is treated as a server error: its note is
                        // shown and the list is left untouched.
                        if (!"0".equals(goodsListBean.getResult())) {
                            ToastUtils.showShortToast(goodsListBean.getResultNote());
                            return;
                        }
                        // An empty first page shows the empty-state layout and clears stale rows.
                        // An empty later page falls through and adds nothing.
                        if (page == 1 && goodsListBean.getDataList().size() == 0) {
                            // rlNull becomes null after the view binding is unbound, so a response
                            // that arrives after the screen is gone skips the UI update.
                            if (rlNull != null) {
                                rlNull.setVisibility(View.VISIBLE);
                                goodsList.clear();
                                goodsRecommendAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        if (rlNull != null) {
                            rlNull.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            goodsList.clear();
                        }
                        for (int i = 0; i < goodsListBean.getDataList().size(); i++) {
                            goodsList.add(goodsListBean.getDataList().get(i));
                        }
                        goodsRecommendAdapter.notifyDataSetChanged();
                        // totalPage arrives as a string and is compared with the page just loaded.
                        // With totalPage "3", loading page 1 sets page to 2 and loading page 2
                        // sets it to 3. Loading page 3 sets isUpdate to false and leaves page at
                        // 3.
                        if (page == Integer.parseInt(goodsListBean.getTotalPage())) {
                            isUpdate = false;
                        } else {
                            isUpdate = true;
                            page++;
                        }

                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtils.showShortToast(errorMessage);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                });

    }

    /**
     *   保存所选的推荐产品，成功后关闭页面
     */
    public void saveRecommend(String productid){
        UidJsonBean bean=new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // recommendId is sent only when it is present and non-empty; otherwise that field is left
        // unset on the bean.
        if(recommendId != null && !recommendId.equals("")){
            bean.setRecommendId(recommendId);
        }
        bean.setProductId(productid);

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/saveRecommend")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (!"0".equals(baseBean.getResult())) {
                            ToastUtils.showShortToast(baseBean.getResultNote());
                            return;
                        }

                        // Closes this screen only after the server accepts the choice. On an error
                        // result the user stays here and can pick again.
                        ViewManager.getInstance().finishActivity();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtils.showShortToast(errorMessage);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                });
    }
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

        // No request is sent once isUpdate is false. The load-more indicator is ended right away,
        // not when the response arrives.
        if (isUpdate) {
            getGoodsList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the success callback clear the list before adding the new
        // rows.
        page = 1;
        isUpdate = true;
        getGoodsList();
        refreshLayout.finishRefresh();
    }
}
