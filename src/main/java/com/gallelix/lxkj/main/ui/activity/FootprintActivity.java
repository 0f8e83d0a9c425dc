/*
 * Shows the user's footprint list in a pull-to-refresh RecyclerView, loading it ten items at a
 * time from the footprint list endpoint. onRefresh resets to the first page and onLoadmore asks
 * for the next one; both go through getList. The success callback of getList fills infoList, which
 * is the same list the CollectAdapter displays. page and isUpdate are shared between these
 * callbacks: page is the next page to request, and isUpdate says whether more pages remain. The
 * list reloads each time the activity resumes, and tapping a row opens InfoDetailsActivity with
 * that item's id.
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
import com.gallelix.lxkj.main.adapter.CollectAdapter;
import com.gallelix.lxkj.main.entity.CollectListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class FootprintActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    private CollectAdapter collectAdapter;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Shared with collectAdapter, so the rows update by changing this list and then calling
     * notifyDataSetChanged; it is also indexed by click position.
     */
    private List<CollectListBean.DataBean> infoList = new ArrayList<>();

    /**
     * Page number sent in the next request; it starts at 1 and moves forward only after a page
     * that is not the last arrives.
     */
    private int page = 1;
    /**
     * False once the last page has been received; onLoadmore then skips the request.
     */
    private Boolean isUpdate = true;

    @Override
    public void onResume() {
        super.onResume();
        // Triggers onRefresh through the listener set in initView, so the first page is fetched
        // again on every resume, including the first one.
        srlRecycle.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        titleText.setText("我的足迹");
        // Allows load-more even when the first page does not fill the screen.
        srlRecycle.setEnableLoadmoreWhenContentNotFull(true);
        srlRecycle.setOnRefreshLoadmoreListener(this);

        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(manager);
        collectAdapter = new CollectAdapter(R.layout.item_info, infoList);
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map straight into infoList because the adapter was built on that list.
                startActivity(new Intent(mContext, InfoDetailsActivity.class).putExtra("projectId", infoList.get(position).getId()));
            }
        });
        rvRecycle.setAdapter(collectAdapter);

    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    private void getList() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // Paging values are sent as strings, with the page size fixed at 10.
        bean.setPageNo(page + "");
        bean.setPageSize("10");

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/members/footprint/list")
                .bodyType(DataType.JSON_OBJECT, CollectListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<CollectListBean>() {
                    @Override
                    public void onSuccess(CollectListBean bean) {
                        // Any result other than "0" is shown as a toast and leaves the list
                        // unchanged; putting the literal first in equals also handles a null
                        // result.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // An empty first page clears the old rows and shows the empty-state
                        // layout. The null check covers a response that arrives after unbind has
                        // nulled rlNull.
                        if (page == 1 && bean.getData().size() == 0) {
                            if (null != rlNull) {
                                rlNull.setVisibility(View.VISIBLE);
                                infoList.clear();
                                collectAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (null != rlNull) {
                                rlNull.setVisibility(View.GONE);
                            }
                            // Only a first page replaces the list; later pages append to it.
                            if (page == 1) {
                                infoList.clear();
                            }
                            for (int i = 0; i < bean.getData().size(); i++) {
                                infoList.add(bean.getData().get(i));
                            }
                            collectAdapter.notifyDataSetChanged();
                            // Example with pageTotal 3: the responses for pages 1 and 2 advance
                            // page to 2 and then 3. The page-3 response sets isUpdate false, so no
                            // fourth request is sent.
                            if (page == bean.getPageTotal()) {
                                isUpdate = false;
                            } else {
                                isUpdate = true;
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate) {
            getList();
        }
        // Ends the load-more animation right away, not when the response arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before getList makes the response replace the list instead of appending to it.
        page = 1;
        isUpdate = true;
        getList();
        refreshLayout.finishRefresh();
    }
}
