/*
 * Shows a "data center" screen with two swipeable tabs whose titles come from classList. initView
 * fills classList, attaches a FragmentStatePagerAdapter to the ViewPager, and then links the
 * SlidingTabLayout to the pager. The adapter builds a shop fragment for page 0 and a goods
 * fragment for page 1. The back row finishes the activity through ViewManager.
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
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.ui.fragment.DateGoodsFragment;
import com.gallelix.lxkj.main.ui.fragment.DateShopFragment;

import java.util.ArrayList;
import java.util.List;

public class DateActivity extends BaseActivity {

    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title_text)
    TextView titleText;

    @BindView(R2.id.stl_msg)
    SlidingTabLayout stlMsg;
    @BindView(R2.id.vp_msg)
    ViewPager vpMsg;

    private MyPagerAdapter mAdapter;
    private List<String> classList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date;
    }

    @Override
    protected void initView() {
        titleText.setText("数据中心");
        // Cleared first so that running initView again does not duplicate the two tab titles.
        classList.clear();
        classList.add("店铺");
        classList.add("商品");
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpMsg.setAdapter(mAdapter);
        // With two tabs, a limit of 2 keeps both pages loaded while the user swipes between them.
        vpMsg.setOffscreenPageLimit(classList.size());
        // Called after the pager has its adapter, because the tab layout reads its titles through
        // getPageTitle.
        stlMsg.setViewPager(vpMsg);
        vpMsg.setCurrentItem(0);
    }

    @OnClick({R2.id.ll_back, R2.id.iv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * Reads count and titles from the outer classList, so the tabs and pages stay the same length
     * as that list.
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
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Fragment getItem(int i) {
            // Positions other than 0 and 1 yield null; getCount is 2, so the pager asks only for
            // those two.
            Fragment f = null;
            if (i == 0) {
                f = new DateShopFragment();
            } else if (i == 1) {
                f = new DateGoodsFragment();
            }
            return f;
        }
    }
}
