/*
 * Shows a caller-supplied list of categories as a five-column grid and opens CategoryActivity for
 * the tapped category, passing its id and name. The list arrives through getInstance before the
 * fragment is shown, and initView then builds the adapter on that same list. The refresh layout's
 * callbacks only close their indicators, because no request is made here.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ClassHomeAdapter;
import com.gallelix.lxkj.main.entity.CategoryListBean;
import com.gallelix.lxkj.main.ui.activity.CategoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClassHomeFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    /**
     * Package-private so the binding class in this package can assign it; ButterKnife cannot set
     * private fields.
     */
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    /**
     * The field initializer runs in the constructor, so the list passed here replaces the default
     * empty list; this method is the only way to give the fragment its categories.
     */
    public static ClassHomeFragment getInstance(List<CategoryListBean.DataBean> dataBeans) {
        ClassHomeFragment classHomeFragment = new ClassHomeFragment();
        classHomeFragment.classList = dataBeans;
        return classHomeFragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_recycle_10_no;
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

    private List<CategoryListBean.DataBean> classList = new ArrayList<CategoryListBean.DataBean>();

    @Override
    protected void initView() {
        srlRecycle.setEnableRefresh(false);//是否启用下拉刷新功能
        srlRecycle.setEnableLoadmore(false);//是否启用上拉加载功能
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 5);
        rvRecycle.setLayoutManager(manager);
        classHomeAdapter = new ClassHomeAdapter(R.layout.item_class_home, classList);
        classHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes classList directly, so the adapter must show its rows in
                // the same order as that list; CategoryActivity receives the values under the keys
                // classId and className.
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("classId",
                        classList.get(position).getId()).putExtra("className",classList.get(position).getName()));
            }
        });
        rvRecycle.setAdapter(classHomeAdapter);
        srlRecycle.autoRefresh();
    }

    private ClassHomeAdapter classHomeAdapter;

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // There is nothing to reload because the categories came from the caller, so the indicator
        // is closed at once.
        refreshlayout.finishRefresh();
    }
}
