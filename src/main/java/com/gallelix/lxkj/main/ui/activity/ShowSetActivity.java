/*
 * Lists the current user's shop-show entries page by page from the shopshowList endpoint. Tapping
 * a row opens its video in VideoActivity, and a child-view tap deletes the row after a
 * confirmation dialog. page and isUpdate hold the shared paging state: getShowList requests the
 * current page, and on success it either marks the last page or advances page, while onLoadmore
 * only fetches when isUpdate is true. showList is owned here and handed to ShowAdapter, so each
 * change to it is followed by notifyDataSetChanged. Deleting removes the row locally first and
 * then posts its id to delShopshow.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.DialogInterface;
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
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.OkDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ShowAdapter;
import com.gallelix.lxkj.main.entity.ShowListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店秀
 */
public class ShowSetActivity extends BaseActivity implements OnRefreshLoadmoreListener {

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

    private ShowAdapter showAdapter;
    /**
     * Backing list shared with showAdapter by reference; both click listeners index it by adapter
     * position, so it must stay in the same order as the rows shown.
     */
    private List<ShowListBean.DataListBean> showList = new ArrayList<>();
    /**
     * One-based number of the next page to request. It only advances after a page loads
     * successfully and is not the last page.
     */
    private int page = 1;
    /**
     * Becomes false once the last page has loaded, and onLoadmore then skips the request.
     * onRefresh sets it back to true.
     */
    private Boolean isUpdate = true;

    private String goodsId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_set;
    }

    @Override
    protected void initView() {
        titleText.setText("店秀");
        srlShop.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is turned off, so a pull does not trigger onRefresh here. Load-more
        // stays on and drives the paging.
        srlShop.setEnableRefresh(false);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(manager);
        showAdapter = new ShowAdapter(R.layout.item_show, showList);
        showAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes showList, so the tapped row's video goes to VideoActivity as
                // "videoUrl", the extra it plays.
                startActivity(new Intent(mContext,VideoActivity.class)
                        .putExtra("videoUrl",showList.get(position).getVideo()));
            }
        });
        // position is final so the dialog's positive-button callback can still use it after this
        // method returns.
        showAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                OkDialog.Builder builder = new OkDialog.Builder(mContext);
                builder.setMessage("删除店秀")
                        .setTitle("删除")
                        .setPositiveButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // read the id before the item leaves the list
                                String showId = showList.get(position).getId();
                                // The row leaves the list before the server answers. delShow only
                                // reports its outcome by toast and never puts the row back.
                                showList.remove(position);
                                showAdapter.notifyDataSetChanged();
                                delShow(showId);
                            }
                        })
                        .setNegativeButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        rvRecycle.setAdapter(showAdapter);
        getShowList();
    }

    /**
     * Both bound views share this handler, so it branches on the clicked view's id. Any other id
     * does nothing.
     */
    @OnClick({R2.id.ll_back, R2.id.btn_release})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_release) {
            startActivity(new Intent(mContext, ReleaseShowActivity.class));
        }
    }

    /**
     * Posts uid, pageNo and a fixed pageSize of 10 as strings. The callback updates showList, the
     * count text and the paging state.
     */
    private void getShowList() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setPageNo(page + "");
        bean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/shopshowList")
                .bodyType(DataType.JSON_OBJECT, ShowListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ShowListBean>() {
                    @Override
                    public void onSuccess(ShowListBean bean) {
                        // The code treats result "0" as success; for any other value it only
                        // toasts resultNote and leaves the list and paging untouched.
                        if ("0".equals(bean.getResult())) {
                            tvCount.setText("卖家累计想买"+bean.getTotalLikeNum());
                            // An empty first page means there are no shows at all, so the
                            // empty-state view is shown. An empty later page takes the else branch
                            // instead.
                            if (page == 1 && bean.getDataList().size() == 0) {
                                // rlNull is null once the binding's unbind has cleared it. In that
                                // case this branch skips the clear and the notify as well.
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    showList.clear();
                                    showAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.GONE);
                                }

                                // A first-page response replaces the list rather than appending,
                                // so a reload after onRefresh does not duplicate rows.
                                if (page == 1) {
                                    showList.clear();
                                }
                                for (int i = 0; i < bean.getDataList().size(); i++) {
                                    showList.add(bean.getDataList().get(i));
                                }
                                showAdapter.notifyDataSetChanged();

                                // totalPage must parse as an int. For example, with totalPage "3":
                                // loading page 1 sets page to 2, loading page 2 sets page to 3,
                                // and loading page 3 matches, so isUpdate becomes false and page
                                // stays at 3.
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
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * Sends only shopshowId, without a uid, and changes no local state.
     */
    private void delShow(String shopshowId) {
        UidJsonBean bean = new UidJsonBean();
        bean.setShopshowId(shopshowId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/delShopshow")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("0".equals(bean.getResult())) {
                            ToastUtils.showShortToast("已删除");
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // When isUpdate is false no request is made, and the footer is simply closed.
        if (isUpdate) {
            getShowList();
        }
        // This is called right away, before the asynchronous request returns, so the footer closes
        // without waiting for the new rows.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the next successful response clear showList before adding
        // rows.
        page = 1;
        isUpdate = true;
        getShowList();
        refreshLayout.finishRefresh();
    }
}
