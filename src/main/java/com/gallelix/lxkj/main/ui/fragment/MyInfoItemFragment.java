/*
 * Lists the projects owned by the logged-in user for one category, pages through them, and lets
 * the user end a project. getMsgList sends the user id, the category and the page number. Its
 * callback fills the shared list, advances page and uses isUpdate to decide whether load-more may
 * fetch again. Tapping the end button asks for confirmation; end then posts the project id and, on
 * success, triggers a refresh so the list reloads from page 1. Tapping a row opens its details
 * without a login check, and onResume also reloads from page 1.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.gallelix.lxkj.main.adapter.ClaimAdapter;
import com.gallelix.lxkj.main.entity.MyInfoListBean;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyInfoItemFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.srl_registration)
    SmartRefreshLayout srlRegistration;
    @BindView(R2.id.rv_registration)
    RecyclerView rvRegistration;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Backing list shared with infoAdapter. Rows are read by index in the click handlers, so it
     * must match what the adapter shows.
     */
    private List<MyInfoListBean.DataBean> infoList = new ArrayList<>();
    private ClaimAdapter infoAdapter;

    /**
     * Next page to request, counted from 1. Refresh resets it, and only a successful page that is
     * not the last advances it.
     */
    private int page = 1;
    /**
     * True while more pages may exist. Only the arrival of the last page sets it to false, and a
     * refresh sets it back to true. Rejected answers, failures and errors leave it unchanged.
     */
    private Boolean isUpdate = true;

    /**
     * Category sent as belong. It stays -1 until initView reads the argument.
     */
    private int type = -1;

    /**
     * Stores type in the arguments Bundle, so it survives the framework recreating the fragment.
     */
    public static MyInfoItemFragment getInstance(int type) {
        MyInfoItemFragment sf = new MyInfoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment reloads from page 1 through onRefresh.
        srlRegistration.autoRefresh();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_registration_item;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        srlRegistration.setOnRefreshLoadmoreListener(this);
        rvRegistration.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRegistration.setLayoutManager(linearLayoutManager);
        infoAdapter = new ClaimAdapter(R.layout.item_claim, infoList);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens for any row whatever the login state, using the id of the row at the
                // tapped position.
                startActivity(new Intent(getActivity(), InfoDetailsActivity.class)
                        .putExtra("projectId", infoList.get(position).getId()));
            }
        });
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the end button reacts; taps on any other child view are ignored.
                if (view.getId() == R.id.tv_end0) {
                    new OkDialog.Builder(getActivity())
                            .setMessage("确认结束任务？").setTitle("确认").setCancel("取消")
                            .setPositiveButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // position is captured when the dialog is built, and the id is
                                    // read from the list when the user confirms.
                                    end(infoList.get(position).getId());
                                }
                            }).setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            }
        });
        rvRegistration.setAdapter(infoAdapter);
    }

    private void getMsgList() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        // The request is filtered by owner id and carries no location.
        uidJsonBean.setOwnerId(GlobalInfo.getUserId());
        uidJsonBean.setBelong(type + "");
        uidJsonBean.setPageNo(page + "");
        uidJsonBean.setPageSize("10");
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/list/owner")
                .bodyType(DataType.JSON_OBJECT, MyInfoListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build();
        httpClient.postJson(new OnResultListener<MyInfoListBean>() {
            @Override
            public void onSuccess(MyInfoListBean result) {
                if ("0".equals(result.getResult())) {
                    // An empty first page shows the empty-state view and clears the rows. This
                    // happens only while the views are still bound.
                    if (page == 1 && result.getData().size() == 0) {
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
                    // Page 1 replaces the list; every later page is appended to it.
                    if (page == 1) {
                        infoList.clear();
                    }
                    for (int i = 0; i < result.getData().size(); i++) {
                        infoList.add(result.getData().get(i));
                    }
                    infoAdapter.notifyDataSetChanged();
                    // Example with pageTotal 2: after page 1 arrives, page becomes 2. After page 2
                    // arrives, isUpdate becomes false and page stays 2 until the next refresh.
                    if (page == result.getPageTotal()) {
                        isUpdate = false;
                    } else {
                        isUpdate = true;
                        page++;
                    }
                } else {
                    // A rejected answer leaves page and isUpdate as they were, so the next
                    // load-more asks for the same page again.
                    ToastUtils.showShortToast(result.getResultNote());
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
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Ends one project by id. Success reloads the list through autoRefresh, which goes through
     * onRefresh, and a rejection or failure only shows a message.
     */
    private void end(String projectId) {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setProjectId(projectId);
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/end")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build();
        httpClient.postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if ("0".equals(result.getResult())) {
                    srlRegistration.autoRefresh();
                } else {
                    ToastUtils.showShortToast(result.getResultNote());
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
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests the current value of page. isUpdate is not changed before the answer arrives.
        if (isUpdate) {
            getMsgList();
        }
        // The indicator is closed right after the request is issued, not from the result callback.
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh ignores isUpdate and resets it, so load-more works again after the last page.
        page = 1;
        isUpdate = true;
        getMsgList();
        refreshlayout.finishRefresh();
    }
}
