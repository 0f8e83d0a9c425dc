/*
 * Shows one category of projects as a paged list that can be pulled to refresh and scrolled to
 * load more. Pull-to-refresh, onResume and a matching sticky bus event each restart from page 1.
 * Load-more fetches the next page only while isUpdate is true. getMsgList posts the stored
 * location, the category from the arguments and the page number. Its callback appends the rows,
 * advances page and sets isUpdate. Tapping a row opens that project's details for logged-in users
 * and opens the login route for everyone else.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.event.REvent;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ProjectAdapter;
import com.gallelix.lxkj.main.entity.ProjectListBean;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoItemFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.srl_registration)
    SmartRefreshLayout srlRegistration;
    @BindView(R2.id.rv_registration)
    RecyclerView rvRegistration;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Backing list shared with infoAdapter. It is changed in place and the adapter is then
     * notified, so the adapter must keep this same instance.
     */
    private List<ProjectListBean.DataBean> infoList = new ArrayList<>();
    private ProjectAdapter infoAdapter;

    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and advanced only after a
     * successful page that is not the last.
     */
    private int page = 1;
    /**
     * Gate for load-more. It is false while a load-more request is outstanding or after the last
     * page has arrived. A refresh, a rejected answer, a failure or an error sets it back to true.
     */
    private Boolean isUpdate = true;
    private String province = "";
    private String city = "";
    private String district = "";
    private String provincesB = "";

    /**
     * Category sent as belong. It stays -1 until initView reads the argument given to getInstance.
     */
    private int type = -1;

    /**
     * Stores type in the arguments Bundle, so initView can read it back even after the framework
     * recreates the fragment.
     */
    public static InfoItemFragment getInstance(int type) {
        InfoItemFragment sf = new InfoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(REvent event) {
        // Only events flagged by isR with type "2" reload the list. Because the subscription is
        // sticky, an event posted before the register call in initView is still delivered once
        // registration happens.
        if (event.isR() && event.getType().equals("2")) {
            srlRegistration.autoRefresh();
        }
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
        // Paired with unregister in onDestroyView, so each created view registers exactly once.
        EventBus.getDefault().register(this);
        srlRegistration.setOnRefreshLoadmoreListener(this);
        rvRegistration.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRegistration.setLayoutManager(linearLayoutManager);
        infoAdapter = new ProjectAdapter(R.layout.item_info, infoList);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening details needs a login; otherwise the tap only opens the login route.
                if (GlobalInfo.isLogin()) {
                    startActivity(new Intent(getActivity(), InfoDetailsActivity.class)
                            .putExtra("projectId", infoList.get(position).getId()));
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            }
        });
        rvRegistration.setAdapter(infoAdapter);
    }


    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void getMsgList() {
        // If the preference store is not available, the location fields keep their previous
        // values.
        if (SPUtils.getInstance("location") != null) {
            province = SPUtils.getInstance("location").getString("province");
            city = SPUtils.getInstance("location").getString("city");
            district = SPUtils.getInstance("location").getString("district");
        }
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setProvince(province);
        uidJsonBean.setCity(city);
        uidJsonBean.setArea(district);
        // All numbers are sent as strings, and the page size is fixed at 10.
        uidJsonBean.setBelong(type + "");
        uidJsonBean.setPageNo(page + "");
        uidJsonBean.setPageSize("10");
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/list")
                .bodyType(DataType.JSON_OBJECT, ProjectListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build();
        httpClient.postJson(new OnResultListener<ProjectListBean>() {
            @Override
            public void onSuccess(ProjectListBean result) {
                if ("0".equals(result.getResult())) {
                    // An empty first page shows the empty-state view and drops the old rows. Once
                    // the views are unbound, rlNull is null, and then the list is left unchanged.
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
                    // Example with pageTotal 3: after page 1 arrives, page becomes 2 and isUpdate
                    // is true. After page 3 arrives, page stays 3 and isUpdate becomes false, so
                    // load-more stops until the next refresh.
                    if (page == result.getPageTotal()) {
                        isUpdate = false;
                    } else {
                        isUpdate = true;
                        page++;
                    }
                } else {
                    // A rejected answer reopens load-more, so the same page can be requested
                    // again.
                    isUpdate = true;
                    ToastUtils.showShortToast(result.getResultNote());
                }
            }

            @Override
            public void onFailure(String msg) {
                isUpdate = true;
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // No message is shown for an error, but load-more is still reopened.
                isUpdate = true;
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (isUpdate) {
            // no second request for this page until its answer sets isUpdate again
            isUpdate = false;
            getMsgList();
        }
        // The indicator is closed right after the request is issued, not from the result callback.
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh does not check isUpdate. Resetting it here lets load-more work again after the
        // last page was reached.
        page = 1;
        isUpdate = true;
        getMsgList();
        refreshlayout.finishRefresh();
    }

}
