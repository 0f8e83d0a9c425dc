/*
 * Shows a two-tab screen in which each tab is a page in a ViewPager linked to a SlidingTabLayout.
 * initView first fills the tab title list, then builds the adapter, which takes its page count and
 * titles from that list, so the list must be filled before the pager gets the adapter. Each page
 * is an InvitationFragment built from its position plus one.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.ui.fragment.InvitationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请规则
 */

@Route(path = "/main/invitation")
public class InvitationActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.stl_invitation)
    SlidingTabLayout stlInvitation;
    @BindView(R2.id.vp_invitation)
    ViewPager vpInvitation;

    /**
     * Tab titles. The list's size gives the adapter's page count, and its order gives the tab
     * order.
     */
    private List<String> classList = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initView() {
        titleText.setText("邀请规则");
        classList.add("邀请奖励规则");
        classList.add("邀请技巧");
        // Makes the tab strip give each tab the same width.
        stlInvitation.setTabSpaceEqual(true);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpInvitation.setAdapter(mAdapter);
        // A limit equal to the page count (2 here) keeps both pages alive while swiping.
        vpInvitation.setOffscreenPageLimit(classList.size());
        // This is called after setAdapter because SlidingTabLayout reads the pages and titles from
        // the pager's adapter.
        stlInvitation.setViewPager(vpInvitation);
        vpInvitation.setCurrentItem(0);
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {


        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return classList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return classList.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 become 1 and 2, so the fragment gets a one-based tab number.
            return InvitationFragment.getInstance(position + 1);
        }

        // Pages are kept instead of being destroyed
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        // The id is checked even though only ll_back is routed here, so clicks from any other view
        // do nothing.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }
}
