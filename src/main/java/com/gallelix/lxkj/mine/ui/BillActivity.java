/*
 * Shows the user's bill as a paged list using the same balanceLogList endpoint and paging body as
 * the balance details screen, drawn with the item_bill row layout. initView binds billLists to a
 * BillAdapter and calls autoRefresh, so the first page loads through onRefresh. page and isUpdate
 * control paging: refresh resets them, each non-empty reply adds rows and moves page forward, and
 * a reply with fewer than 10 rows turns load-more off.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.adapter.BillAdapter;
import com.gallelix.lxkj.mine.entity.BillListBean;
import com.gallelix.lxkj.mine.entity.IntegralListJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/bill")
public class BillActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    /**
     * Built in initView over billLists with the item_bill row layout.
     */
    private BillAdapter billAdapter;
    /**
     * The same instance given to the adapter, changed only in place before notifyDataSetChanged.
     */
    private List<BillListBean.DataListBean> billLists = new ArrayList<>();
    /**
     * The 1-based page number sent as pageNo. It moves forward after each successful reply that
     * gets past the empty-first-page check.
     */
    private int page = 1;
    /**
     * Checked by onLoadmore. It is reset to true on refresh and set to false after a short page.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_mine;
    }

    @Override
    protected void initView() {
        titleText.setText("账单");
        srlRecycle.setOnRefreshLoadmoreListener(this);
        //关闭列表的嵌套滚动
        rvRecycle.setNestedScrollingEnabled(false);
        //设置线性表格显示模式
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(manager);
        //创建适配器布局
        billAdapter = new BillAdapter(R.layout.item_bill, billLists);
        //给列表设置适配器布局
        rvRecycle.setAdapter(billAdapter);
        // The first load goes through the refresh callback, so it starts from page 1 with isUpdate
        // true.
        srlRecycle.autoRefresh();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }


    private void getBillList() {
        IntegralListJsonBean bean = new IntegralListJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // The page number is sent as a string, with a fixed size of "10" that matches the
        // short-page threshold below.
        bean.setPageNo(page + "");
        bean.setPageSize("10");
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/balanceLogList")
                .bodyType(DataType.JSON_OBJECT, BillListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BillListBean>() {
                    @Override
                    public void onSuccess(BillListBean data) {
                        if ("0".equals(data.getResult())) {
                            if (data.getResult() != null) {
                                // For an empty first page this branch changes only the empty view.
                                // billLists, page and isUpdate stay as they were, because the
                                // method returns before reaching them.
                                if (page == 1 && data.getDataList().size() == 0) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    return;
                                }
                                rlNull.setVisibility(View.GONE);
                                // Page 1 replaces the list contents, and later pages are appended.
                                if (page == 1) {
                                    billLists.clear();
                                }
                                for (int i = 0; i < data.getDataList().size(); i++) {
                                    billLists.add(data.getDataList().get(i));
                                }
                                billAdapter.notifyDataSetChanged();
                                // Example: pages 1 and 2 return 10 rows each and page 3 returns 3,
                                // giving 23 rows, page 4 and isUpdate false. With exactly 20 rows
                                // in total, the third request gets 0 rows, page moves to 4 and
                                // isUpdate turns false.
                                page++;
                                if (data.getDataList().size() < 10) {
                                    isUpdate = false;
                                }
                            }
                        } else {
                            // A non-"0" result leaves the rows and the paging state as they were.
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String failMessage) {
                        ToastUtils.showShortToast(failMessage);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // After the last page no request is sent, but the indicator is still closed.
        if (isUpdate)
            getBillList();
        // The indicator is closed as soon as the request starts, not when its reply is handled.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset makes the reply take the page-1 path, which clears old rows before adding new
        // ones.
        page = 1;
        isUpdate = true;
        getBillList();
        refreshLayout.finishRefresh();
    }
}
