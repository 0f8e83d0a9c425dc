/*
 * Shows a paged list from the noticeList endpoint, ten items per request, with pull-to-refresh and
 * load-more driven by the SmartRefreshLayout. initView registers this activity as the refresh
 * listener, binds the adapter to noviceList and loads page 1. onRefresh resets the paging state
 * before reloading. onLoadmore requests the next page only while isUpdate is true. page and
 * isUpdate are shared between the gesture callbacks and the response handler, which advances page
 * only after a successful, non-empty-first-page response.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.NoviceSystemAdapter;
import com.gallelix.lxkj.main.entity.NoviceJsonBean;
import com.gallelix.lxkj.main.entity.NoviceSystemListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoviceSystemActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private List<NoviceSystemListBean.DataListBean> noviceList = new ArrayList<>();
    private NoviceSystemAdapter noviceAdapter = null;

    /**
     * The 1-based number of the next page to request. onRefresh sets it back to 1, and onSuccess
     * increments it after adding a page.
     */
    private int page = 1;
    /**
     * Set to false once a page returns fewer than 10 items. That stops onLoadmore from requesting
     * more until onRefresh sets it true again.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        titleText.setText("公告");

        // Without this registration, pull and load-more gestures would never reach onRefresh and
        // onLoadmore.
        srlRecycle.setOnRefreshLoadmoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        noviceAdapter = new NoviceSystemAdapter(R.layout.item_novice, noviceList);
        noviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/main/webview").withString("title", noviceList.get(position).getTitle()).withString("url", noviceList.get(position).getUrl()).navigation();
            }
        });
        rvRecycle.setAdapter(noviceAdapter);

        getNovice();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    private void getNovice() {
        NoviceJsonBean noviceJsonBean = new NoviceJsonBean();
        noviceJsonBean.setPageNo(page);
        // The page size of 10 must match the "< 10" test in onSuccess that decides whether more
        // pages exist.
        noviceJsonBean.setPageSize(10);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/noticeList")
                .bodyType(DataType.JSON_OBJECT, NoviceSystemListBean.class) //解析的实体类
                .paramsJson(new Gson().toJson(noviceJsonBean)) //传递的参数放这里
                .build()
                .postJson(new OnResultListener<NoviceSystemListBean>() { //联网回调
                    @Override
                    public void onSuccess(NoviceSystemListBean bean) {
                        if ("0".equals(bean.getResult())) {
                            if (bean.getResult() != null) {
                                // An empty first page shows the rlNull placeholder and clears old
                                // rows. An empty later page takes the else branch: it adds
                                // nothing, still increments page and sets isUpdate to false
                                // because 0 < 10.
                                if (page == 1 && bean.getDataList().size() == 0) {
                                    //空数据
                                    rlNull.setVisibility(View.VISIBLE);
                                    noviceList.clear();
                                    noviceAdapter.notifyDataSetChanged();
                                } else {
                                    rlNull.setVisibility(View.GONE);
                                    // Page 1 replaces the list so a refresh does not duplicate
                                    // rows, while later pages append.
                                    if (page == 1) noviceList.clear();
                                    for (int i = 0; i < bean.getDataList().size(); i++)
                                        noviceList.add(bean.getDataList().get(i));
                                    noviceAdapter.notifyDataSetChanged();
                                    // Example: with 25 items on the server, responses bring 10, 10
                                    // and 5 items. After the third, page is 4 and isUpdate is
                                    // false because 5 < 10.
                                    page++;
                                    if (bean.getDataList().size() < 10)
                                        isUpdate = false;
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate)
            getNovice();
        // finishLoadmore runs right away, before the response arrives. It also runs when isUpdate
        // is false, so the load-more indicator stops at the end of the list.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page makes the next response clear the list before adding, and resetting
        // isUpdate re-enables load-more.
        page = 1;
        isUpdate = true;
        getNovice();
        // The refresh indicator is closed as soon as the request is started, not when its response
        // is handled.
        refreshLayout.finishRefresh();
    }
}
