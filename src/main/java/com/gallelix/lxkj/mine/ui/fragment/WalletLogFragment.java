/*
 * Base class for paged wallet-record lists. Subclasses give the adapter, the endpoint, the
 * response class and how to pull the rows out of a response. Each time the fragment becomes
 * visible it triggers a pull-to-refresh, which goes back to page 1 and posts the uid, the page
 * number and a page size of 10. Each accepted page is appended to logList, which the adapter
 * reads, and then page advances. A page with fewer than 10 rows stops further load-more requests
 * until the next refresh.
 */
package com.gallelix.lxkj.mine.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.entity.IntegralListJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包的记录列表（收入、提现）：分页加载，每次可见时刷新
 */
public abstract class WalletLogFragment<B extends BaseBean, T> extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    /**
     * The subclass adapter shares this list. It is changed in place and never replaced, so the
     * adapter always sees the current rows.
     */
    protected List<T> logList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * The next page to request, starting at 1 and raised by one after each accepted page.
     */
    private int page = 1;
    /**
     * Becomes false when a page returns fewer than 10 rows, which marks the end of the records.
     */
    private boolean isUpdate = true;

    /**
     * @return 显示 logList 的适配器
     */
    protected abstract BaseQuickAdapter createAdapter();

    protected abstract String getUrl();

    protected abstract Class<B> getBeanClass();

    protected abstract List<T> getDataList(B bean);

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_recycle_10_no;
    }

    @Override
    protected void initView() {
        // This fragment handles both refresh and load-more.
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initView must run before any refresh, because onSuccess calls notifyDataSetChanged on
        // this adapter.
        adapter = createAdapter();
        rvRecycle.setAdapter(adapter);
    }

    @Override
    protected void onFirstUserVisible() {
        // autoRefresh leads to onRefresh, so both the first and every later appearance reload from
        // page 1.
        srlRecycle.autoRefresh();
    }

    @Override
    protected void onUserVisible() {
        srlRecycle.autoRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    private void getLogList() {
        IntegralListJsonBean bean = new IntegralListJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // The page number goes out as a string, for example "1" for the first request after a
        // refresh.
        bean.setPageNo(page + "");
        bean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url(getUrl())
                .bodyType(DataType.JSON_OBJECT, getBeanClass())
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<B>() {
                    @Override
                    public void onSuccess(B data) {
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        List<T> dataList = getDataList(data);
                        // On page 1 the old rows are dropped, so a refresh replaces the list
                        // instead of appending to it.
                        if (page == 1) {
                            logList.clear();
                        }
                        // This runs before addAll, so the empty view shows only when the list is
                        // empty and the page brought nothing. A refresh returning 0 rows shows it,
                        // but page 2 returning 0 rows after 10 existing rows hides it.
                        rlNull.setVisibility(logList.isEmpty() && dataList.isEmpty() ? View.VISIBLE : View.GONE);
                        logList.addAll(dataList);
                        adapter.notifyDataSetChanged();
                        page++;
                        // For example, 10 rows sets it true and the next load-more asks for page
                        // 2, while 7 rows sets it false and load-more then only ends the spinner.
                        isUpdate = dataList.size() >= 10;
                    }

                    @Override
                    public void onFailure(String failMessage) {
                        ToastUtils.showShortToast(failMessage);
                    }

                    // Errors reported through onError show nothing to the user.
                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // When isUpdate is false no request is sent.
        if (isUpdate) {
            getLogList();
        }
        // The load-more indicator ends at once, without waiting for the response.
        srlRecycle.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // These are reset before the request so page 1 is asked for and onSuccess clears the old
        // rows.
        page = 1;
        isUpdate = true;
        getLogList();
        srlRecycle.finishRefresh();
    }
}
