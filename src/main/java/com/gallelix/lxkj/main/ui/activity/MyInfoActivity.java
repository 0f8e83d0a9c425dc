/*
 * Shows the user's own posts in two swipeable tabs, each page a MyInfoItemFragment. The pager
 * adapter takes both its page count and its tab labels from titles. The tab strip is attached to
 * the pager only after the adapter is set.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.ui.fragment.MyInfoItemFragment;

/**
 * 我的发布：政府采购、企业/个人
 */
public class MyInfoActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.stl_info)
    SlidingTabLayout stlInfo;
    @BindView(R2.id.vp_info)
    ViewPager vpInfo;

    /**
     * Drives both the number of pages and their labels, so adding a title adds a page.
     */
    private final String[] titles = {"政府采购", "企业/个人"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        titleText.setText("我的发布");
        // The state adapter may destroy off-screen page fragments and keep only their saved state,
        // calling getItem again when a page returns.
        vpInfo.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment getItem(int position) {
                // The argument is the position offset by two: tab 0 requests 2 and tab 1 requests
                // 3.
                return MyInfoItemFragment.getInstance(position + 2);
            }
        });
        // Called after setAdapter because the tab strip reads the page count and titles from the
        // pager's adapter.
        stlInfo.setViewPager(vpInfo);
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        ViewManager.getInstance().finishActivity();
    }
}
