/*
 * Shows items in a three-column grid. A tap navigates to the router path /main/cleanDetail and
 * passes the tapped item's cleansid under the key cleanisid. The category id comes in through
 * getInstance. Each refresh resets page and isUpdate, and both the refresh and load-more callbacks
 * close their indicators straight away.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ClassItemAdapter;
import com.gallelix.lxkj.main.entity.ClassItemListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClassItemFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private ClassItemAdapter cleaningAdapter;
    /**
     * The list the adapter is built on; item clicks read the tapped row from it by position.
     */
    private List<ClassItemListBean.DataListBean> cleaningList = new ArrayList<ClassItemListBean.DataListBean>();

    /**
     * Stores the id on the new instance before it is attached, so it is already in place when
     * initView runs.
     */
    public static ClassItemFragment getInstance(String categoryId) {
        ClassItemFragment cleaningFragment = new ClassItemFragment();
        cleaningFragment.cId = categoryId;
        return cleaningFragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_recycle_gird;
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
     * The page counter and the more-pages flag; a refresh sets them back to 1 and true.
     */
    private int page = 1;
    private Boolean isUpdate = true;

    /**
     * Empty until getInstance sets it.
     */
    private String cId = "";

    @Override
    protected void initView() {
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rvRecycle.setLayoutManager(manager);
        cleaningAdapter = new ClassItemAdapter(R.layout.item_class_item, cleaningList);
        cleaningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The path and the extra key must match the destination's route declaration and
                // the name it reads the id under.
                ARouter.getInstance().build("/main/cleanDetail")
                        .withString("cleanisid", cleaningList.get(position).getCleansid())
                        .navigation();
            }
        });
        rvRecycle.setAdapter(cleaningAdapter);
        srlRecycle.autoRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Closes the indicator at once; no further page is requested here.
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        isUpdate = true;
        refreshlayout.finishRefresh();
    }
}
