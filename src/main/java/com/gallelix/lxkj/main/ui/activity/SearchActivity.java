/*
 * Shows a paged list of projects filtered by a typed keyword and by the location saved in
 * preferences. Pull-to-refresh resets to page 1 and reloads. Load-more fetches the next page while
 * isUpdate is true. Both go through getMsgList, which posts a JSON query, then replaces or extends
 * infoList and advances page. The search key and every onResume start a refresh, so the list
 * reloads each time the screen comes back. Tapping a row opens its details when the user is logged
 * in and the login route otherwise.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ProjectAdapter;
import com.gallelix.lxkj.main.entity.ProjectListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * The adapter wraps this same list. It is changed in place and then notified, so adapter
     * positions match indexes into infoList.
     */
    private List<ProjectListBean.DataBean> infoList = new ArrayList<>();
    private ProjectAdapter infoAdapter;

    /**
     * page is the next page to request. isUpdate turns false once the last page has loaded.
     */
    private int page = 1;
    private Boolean isUpdate = true;

    private int type = -1;
    private String search = "";

    /**
     * 创建本Activity实例并设置类型
     */
    public static SearchActivity getInstance(int type) {
        SearchActivity searchActivity = new SearchActivity();
        searchActivity.type = type;
        return searchActivity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume triggers onRefresh, which resets page to 1 and reloads with the current
        // keyword.
        srlRecycle.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    //地址的全局变量
    private String province = "";
    private String city = "";
    private String district = "";
    private String provincesB = "";

    @Override
    protected void initView() {
        titleText.setText("搜索结果");
        // Province, city and district are read from the "location" preferences file and later sent
        // as query filters.
        if (SPUtils.getInstance("location") != null) {
            province = SPUtils.getInstance("location").getString("province");
            city = SPUtils.getInstance("location").getString("city");
            district = SPUtils.getInstance("location").getString("district");
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. An empty keyword returns false and leaves the
                // keyboard open. A non-empty one hides the keyboard and refreshes, which resets
                // page so the new keyword starts from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = etSearch.getText().toString();
                    if (search.isEmpty()) {
                        ToastUtils.showShortToast("请输入搜索内容");
                        return false;
                    }
                    hideKeyboard(etSearch);
                    srlRecycle.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(layoutManager);
        infoAdapter = new ProjectAdapter(R.layout.item_info, infoList);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (GlobalInfo.isLogin()) {
                    // Sends the id of the tapped row. The index is valid because the adapter shows
                    // infoList itself.
                    startActivity(new Intent(mContext, InfoDetailsActivity.class).putExtra("projectId", infoList.get(i).getId()));
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }

            }
        });
        rvRecycle.setAdapter(infoAdapter);
    }
    /**
     * 获取列表接口
     */
    private void getMsgList() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setProvince(province);
        uidJsonBean.setCity(city);
        uidJsonBean.setArea(district);
        uidJsonBean.setTitle(search);
        // belong is fixed at "1" and pages hold 10 items. page is sent as a string.
        uidJsonBean.setBelong("1");
        uidJsonBean.setPageNo(page+"");
        uidJsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/list")
                .bodyType(DataType.JSON_OBJECT, ProjectListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build().postJson(new OnResultListener<ProjectListBean>() {
            @Override
            public void onSuccess(ProjectListBean data) {
                if ("0".equals(data.getResult())) {
                    // An empty first page shows the empty view and clears old results. An empty
                    // later page falls through to the else and appends nothing.
                    if (page == 1 && data.getData().size() == 0) {
                        if (null != rlNull) {
                            rlNull.setVisibility(View.VISIBLE);
                            infoList.clear();
                            infoAdapter.notifyDataSetChanged();
                        }
                        return;
                    } else {
                        if (null != rlNull) {
                            rlNull.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            infoList.clear();
                        }
                        for (int i = 0; i < data.getData().size(); i++) {
                            infoList.add(data.getData().get(i));
                        }
                        infoAdapter.notifyDataSetChanged();
                        // With a pageTotal of 3, loading page 1 moves page to 2 and loading page 2
                        // moves it to 3. Loading page 3 matches the total, so isUpdate becomes
                        // false and page stays at 3.
                        if (page == (data.getPageTotal())) {
                            isUpdate = false;
                        } else {
                            isUpdate = true;
                            page++;
                        }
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

    /**
     * 加载更多
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // When isUpdate is false, load-more only closes the footer without a request.
        if (isUpdate) {
            getMsgList();
        }
        // The footer closes right after the request starts. New rows appear when the response
        // arrives.
        refreshlayout.finishLoadmore();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting here makes the next response replace the list and re-enables load-more.
        page = 1;
        isUpdate = true;
        getMsgList();
        refreshlayout.finishRefresh();
    }
}
