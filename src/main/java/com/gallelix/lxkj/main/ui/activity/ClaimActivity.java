/*
 * Shows the current user's claimed projects as a paged list with pull-to-refresh and load-more.
 * Each request sends the owner id from GlobalInfo, belong "50", the page number and a page size of
 * 10. page and isUpdate hold the paging state: onRefresh resets them and loads page 1, and
 * onLoadmore fetches only while isUpdate is set. A successful response clears the list on page 1,
 * appends rows, and either advances page or marks the last page. Tapping a row opens
 * InfoDetailsActivity, and tv_end0 asks for confirmation before posting an end request that
 * triggers a refresh. Every resume also triggers a refresh.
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
import com.gallelix.lxkj.main.adapter.ClaimAdapter;
import com.gallelix.lxkj.main.entity.MyInfoListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认领
 */

public class ClaimActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    private ClaimAdapter infoAdapter;

    /**
     * The adapter is built on this same list, so the rows are changed in place and then the
     * adapter is notified.
     */
    private List<MyInfoListBean.DataBean> infoList = new ArrayList<>();

    /**
     * The next page to request, counting from 1; it advances only after a successful response for
     * a page that is not the last.
     */
    private int page = 1;

    /**
     * 首次进入默认允许加载更多
     */
    private Boolean isUpdate = true;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, so returning from the
        // detail screen reloads page 1 through onRefresh.
        srlRecycle.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {

        titleText.setText("我的认领");

        //刷新需要用到
        srlRecycle.setEnableLoadmoreWhenContentNotFull(true);

        srlRecycle.setOnRefreshLoadmoreListener(this);

        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(manager);

        infoAdapter = new ClaimAdapter(R.layout.item_claim, infoList);

        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into infoList, the list the adapter was
                // built on.
                startActivity(new Intent(mContext, InfoDetailsActivity.class)
                        .putExtra("projectId", infoList.get(position).getId()));
            }
        });

        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_end0 child is handled; clicks on other child views are ignored.
                if (view.getId() == R.id.tv_end0) {
                    new OkDialog.Builder(mContext)
                            .setMessage("确认结束任务？")
                            .setTitle("确认")
                            .setCancel("取消")
                            .setPositiveButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // The dialog closes first, then the project at the clicked
                                    // position is ended.
                                    end(infoList.get(position).getId());
                                }
                            })
                            .setNegativeButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .create().show();
                }
            }
        });
        rvRecycle.setAdapter(infoAdapter);

    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    /**
     * 我的认领列表
     */
    private void getMsgList() {

        UidJsonBean bean = new UidJsonBean();
        bean.setOwnerId(GlobalInfo.getUserId());
        bean.setBelong("50");
        // The page number and page size are sent as strings.
        bean.setPageNo(page + "");
        bean.setPageSize("10");

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/list/owner")
                .bodyType(DataType.JSON_OBJECT, MyInfoListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<MyInfoListBean>() {
                    @Override
                    public void onSuccess(MyInfoListBean data) {

                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }

                        // An empty first page shows the empty view and clears the old rows. rlNull
                        // is null once the bindings are cleared, so a late response changes
                        // nothing, and the list is then left as it was.
                        if (page == 1 && data.getData().size() == 0) {
                            if (rlNull != null) {
                                rlNull.setVisibility(View.VISIBLE);

                                infoList.clear();
                                infoAdapter.notifyDataSetChanged();
                            }
                            return;
                        }

                        if (rlNull != null) {
                            rlNull.setVisibility(View.GONE);
                        }

                        // Clearing only on page 1 makes a refresh replace the rows, while later
                        // pages append to them.
                        if (page == 1) {
                            infoList.clear();
                        }

                        for (int i = 0; i < data.getData().size(); i++) {
                            infoList.add(data.getData().get(i));
                        }

                        infoAdapter.notifyDataSetChanged();

                        // With pageTotal 3, page moves 1 to 2 to 3, and the response for page 3
                        // clears isUpdate and leaves page at 3, so further load-more gestures send
                        // nothing.
                        if (page == data.getPageTotal()) { //到底了
                            isUpdate = false;
                        } else {
                            isUpdate = true;

                            page++;
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int error, String msg) {

                    }
                });

    }

    /**
     * 结束任务
     */
    private void end(String projectId) {

        // The end request carries only the project id.
        UidJsonBean bean = new UidJsonBean();
        bean.setProjectId(projectId);

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/end")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {

                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }

                        // On success the list reloads through onRefresh, starting again from page
                        // 1.
                        srlRecycle.autoRefresh();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int error, String msg) {

                    }
                });

    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

        // When no pages remain, nothing is requested, but the footer below is still finished.
        if (isUpdate) {
            getMsgList();
        }

        // The footer closes as soon as the request is sent, not when its response arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging is reset before the fetch, so the request asks for page 1 and load-more is
        // allowed again.
        page = 1;
        isUpdate = true;

        getMsgList();

        refreshLayout.finishRefresh();
    }

}
