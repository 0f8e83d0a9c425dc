/*
 * Builds a three-tab product management screen whose tab titles carry counts from the server.
 * initView sends one product-list request (type 1, page 1, size 10) and reads only the on-sale,
 * delisted and draft counts from the response. The tabs and pager are set up inside that success
 * callback, so nothing appears until the request succeeds. classList is shared with
 * MyPagerAdapter, which takes its page count and titles from it and maps each position to a
 * fragment.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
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
import com.gallelix.lxkj.main.entity.GoodsListBean;
import com.gallelix.lxkj.main.ui.fragment.GoodsItem1Fragment;
import com.gallelix.lxkj.main.ui.fragment.GoodsItem2Fragment;
import com.gallelix.lxkj.main.ui.fragment.GoodsItem3Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品设置
 */
public class CommoditySetActivity extends BaseActivity {
    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.stl_msg)
    SlidingTabLayout stlMsg;
    @BindView(R2.id.vp_msg)
    ViewPager vpMsg;

    private MyPagerAdapter mAdapter;
    /**
     * Tab titles; its size is the pager's page count, so the adapter is installed only after this
     * list is filled.
     */
    private List<String> classList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date;
    }

    @Override
    protected void initView() {
        titleText.setText("商品管理");

        getGoodsList();
    }

    @OnClick({R2.id.ll_back, R2.id.iv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * 商品列表
     */
    private void getGoodsList() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setType("1");
        uidJsonBean.setPageNo("1");
        uidJsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopProductList")
                .bodyType(DataType.JSON_OBJECT, GoodsListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean bean) {
                        if ("0".equals(bean.getResult())) {
                            // Cleared first so a repeated success does not add a second set of
                            // titles; counts 5, 2 and 0 give 在售中(5), 已下架(2) and 草稿箱(0).
                            classList.clear();
                            classList.add("在售中(" + bean.getZszCount() + ")");
                            classList.add("已下架(" + bean.getYxjCount() + ")");
                            classList.add("草稿箱(" + bean.getCgxCount() + ")");
                            stlMsg.setTabSpaceEqual(true);
                            mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                            vpMsg.setAdapter(mAdapter);
                            // The limit equals the tab count, 3, so the fragment for every tab
                            // stays created while the user switches tabs.
                            vpMsg.setOffscreenPageLimit(classList.size());
                            // The tab strip reads its titles from the pager's adapter, so this
                            // call comes after setAdapter.
                            stlMsg.setViewPager(vpMsg);
                            vpMsg.setCurrentItem(0);
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }

    /**
     * ViewPager适配器
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return classList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classList.get(position);
        }

        @Override
        public Fragment getItem(int i) {
            // Positions 0, 1 and 2 map to the on-sale, delisted and draft fragments, and each is
            // given its position. Other positions return null, but getCount never goes above the
            // three titles added above.
            if (i == 0) {
                return GoodsItem1Fragment.getInstance(i);
            } else if (i == 1) {
                return GoodsItem2Fragment.getInstance(i);
            } else if (i == 2) {
                return GoodsItem3Fragment.getInstance(i);
            } else return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
