/*
 * Shows a screen with two tabs, each holding an InfoItemFragment in a pager. initView hides the
 * back button, sets the title, fills classList with the two tab titles, and attaches a state pager
 * adapter that takes its page count and titles from classList. It then links the SlidingTabLayout
 * to the pager. Each page is a new InfoItemFragment configured through getInstance(position + 2),
 * so tab 0 gets 2 and tab 1 gets 3.
 */
package com.gallelix.lxkj.main.frag;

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
import com.gallelix.lxkj.common.base.BaseFragment;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.ui.fragment.InfoItemFragment;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends BaseFragment {

    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.stl_info)
    SlidingTabLayout stlInfo;
    @BindView(R2.id.vp_info)
    ViewPager vpInfo;

    /**
     * The adapter's getCount and getPageTitle read this list, so it must hold the titles before
     * the adapter is attached.
     */
    private List<String> classList = new ArrayList<>();
    private MyPagerAdapter mAdapter;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_info;
    }

    @Override
    protected void initView() {
        llBack.setVisibility(View.GONE);
        titleText.setText("工程信息平台");

        // Cleared first so that running initView again does not append the titles a second time
        // and double the tabs.
        classList.clear();
        classList.add("政府采购");
        classList.add("企业/个人");
        stlInfo.setTabSpaceEqual(true);
        // Uses the child fragment manager so the pages belong to this fragment and not to the
        // hosting activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpInfo.setAdapter(mAdapter);
        // With two tabs the limit is 2, which keeps the other page loaded while one is shown.
        vpInfo.setOffscreenPageLimit(classList.size());
        // Called after the adapter is set, so the tab bar can build its tabs from the adapter's
        // page titles.
        stlInfo.setViewPager(vpInfo);
        vpInfo.setCurrentItem(0);

    }


    @OnClick({R2.id.ll_back, R2.id.iv_share})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids, while the check compares against R ids at runtime. Only
        // ll_back acts here, asking ViewManager to finish the current activity.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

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
        public Fragment getItem(int position) {
            if (position == 0) {
                InfoItemFragment mInfo = new InfoItemFragment();
                // Position 0 configures its fragment with getInstance(2); position 1 takes the
                // branch below and gets 3.
                return mInfo.getInstance(position + 2);
            }
            InfoItemFragment mInfoItemFragment = new InfoItemFragment();
            return mInfoItemFragment.getInstance(position + 2);
        }

        // Pages are kept alive; nothing is destroyed here.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


    }

}
