/*
 * Shows a paged list of the current user's products requested with type "0", where each row can be
 * edited or deleted after confirmation. initView sets up the refresh listener and adapter and then
 * loads page 1. getGoodsList replaces or extends goodsList, which the adapter reads directly, and
 * moves page and isUpdate forward. Pull-to-refresh resets to page 1, and load-more fetches only
 * while isUpdate is true. Deleting removes the row locally before posting the request.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.Goods3Adapter;
import com.gallelix.lxkj.main.entity.GoodsListBean;
import com.gallelix.lxkj.main.ui.activity.Release0Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshLoadmoreListener so that srlRegistration calls onRefresh and onLoadmore
 * here.
 */
public class GoodsItem3Fragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    /**
     * These views are filled in by GoodsItem3Fragment_ViewBinding and set to null again on unbind,
     * hence the rlNull checks in the response handler.
     */
    @BindView(R2.id.srl_registration)
    SmartRefreshLayout srlRegistration;
    @BindView(R2.id.rv_registration)
    RecyclerView rvRegistration;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Built over goodsList, so each change to that list needs a notify call to reach the screen.
     */
    private Goods3Adapter goods3Adapter;
    private List<GoodsListBean.DataListBean> goodsList = new ArrayList<>();
    /**
     * One-based number of the next page to request; it goes up only after a page that is not the
     * last one arrives.
     */
    private int page = 1;
    /**
     * Gate for load-more; every assignment sets true or false, never null.
     */
    private Boolean isUpdate = true;
    private int type = -1;

    /**
     * Stores type directly on the new instance before returning it.
     */
    public static GoodsItem3Fragment getInstance(int type) {
        GoodsItem3Fragment f = new GoodsItem3Fragment();
        f.type = type;
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_registration_item;
    }

    @Override
    protected void initView() {
        srlRegistration.setOnRefreshLoadmoreListener(this);

        rvRegistration.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRegistration.setLayoutManager(linearLayoutManager);
        // Uses the item_goods5 row layout, which supplies the tv_del and tv_edit children handled
        // below.
        goods3Adapter = new Goods3Adapter(R.layout.item_goods5, goodsList);
        goods3Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                // The delete button asks for confirmation; the negative button only closes the
                // dialog.
                if (id == R.id.tv_del) {
                    OkDialog okDialog = new OkDialog.Builder(getActivity())
                            .setMessage("删除商品")
                            .setTitle("删除")
                            .setPositiveButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // read the id before the item leaves the list
                                    String productId = goodsList.get(position).getProductId();
                                    goodsList.remove(position);
                                    // A full refresh is enough here because the adapter reads the
                                    // same list the row was removed from.
                                    goods3Adapter.notifyDataSetChanged();
                                    // The request is posted after the row is already gone; its
                                    // reply only produces a toast.
                                    delGoods(productId);
                                }
                            })
                            .setNegativeButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    okDialog.show();
                } else if (id == R.id.tv_edit) {
                    // Opens the edit screen with the product id under the "goodsId" extra.
                    startActivity(new Intent(getActivity(), Release0Activity.class).putExtra("goodsId", goodsList.get(position).getProductId()));
                }
            }
        });
        rvRegistration.setAdapter(goods3Adapter);
        getGoodsList();
    }

    /**
     * Sends uid, type "0", the current page and a page size of 10 to shopProductList.
     */
    private void getGoodsList() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setType("0");
        uidJsonBean.setPageNo(page + "");
        uidJsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductList")
                .bodyType(DataType.JSON_OBJECT, GoodsListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean data) {
                        if ("0".equals(data.getResult())) {
                            // An empty first page shows the placeholder and clears the list, but
                            // only while rlNull is still bound.
                            if (page == 1 && data.getDataList().size() == 0) {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    goodsList.clear();
                                    goods3Adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.GONE);
                                }
                                // Page 1 replaces the rows; later pages are appended after the
                                // rows already shown.
                                if (page == 1) {
                                    goodsList.clear();
                                }
                                for (int i = 0; i < data.getDataList().size(); i++) {
                                    goodsList.add(data.getDataList().get(i));
                                }
                                goods3Adapter.notifyDataSetChanged();
                                // Example with totalPage "2": the page 1 response raises page to
                                // 2; the page 2 response matches, so isUpdate turns false and
                                // later load-more calls send nothing.
                                if (page == Integer.parseInt(data.getTotalPage())) {
                                    isUpdate = false;
                                } else {
                                    isUpdate = true;
                                    page++;
                                }
                            }
                        } else {
                            // On a non-zero result page is left unchanged, so the next load-more
                            // asks for the same page again.
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int e, String message) {

                    }
                });

    }

    /**
     * Posts only productId to delProduct; a result of "0" shows a confirmation, and any other
     * result shows resultNote.
     */
    private void delGoods(String goodsId) {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setProductId(goodsId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/delProduct")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if ("0".equals(data.getResult())) {

                            ToastUtils.showShortToast("已删除");
                        } else {
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int e, String message) {

                    }
                });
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
     * finishLoadmore runs immediately, whether or not a request was sent, without waiting for the
     * response.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (isUpdate) {
            getGoodsList();
        }
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // page goes back to 1 so the reply replaces the list, and isUpdate is set to true again to
        // allow paging after the last page was reached.
        page = 1;
        isUpdate = true;
        getGoodsList();
        refreshlayout.finishRefresh();
    }
}
