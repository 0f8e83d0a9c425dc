/*
 * Shows the wallet screen, with a balance label and a two-page pager linked to a sliding tab
 * strip. initView fills the tab titles, attaches the adapter to the ViewPager and binds the tab
 * strip to it. The adapter takes its page count and titles from classList and builds an income
 * page at position 0 and a withdrawal page at position 1. Back closes the screen, and the cash
 * view opens CashActivity.
 */
package com.gallelix.lxkj.mine.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.ui.fragment.CashFragment;
import com.gallelix.lxkj.mine.ui.fragment.IncomeFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/wallet")
public class WalletActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.stl_wallet)
    SlidingTabLayout stlWallet;
    @BindView(R2.id.vp_wallet)
    ViewPager vpWallet;
    /**
     * Tab titles. Their count sets the adapter's page count and the pager's offscreen limit, and
     * their order must match getItem's positions.
     */
    private List<String> classList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        titleText.setText("钱包");
        // Clearing first means a repeated initView cannot leave duplicate titles.
        classList.clear();
        classList.add("总收入");
        classList.add("提现记录");
        // Only the currency sign is set; no amount is filled in here.
        tvBalance.setText("￥");
        stlWallet.setTabSpaceEqual(true);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpWallet.setAdapter(mAdapter);
        // With two titles the limit is 2, so both pages stay attached whichever one is showing.
        vpWallet.setOffscreenPageLimit(classList.size());
        // The tab strip is linked after the adapter is set, so it can read the page count and
        // titles.
        stlWallet.setViewPager(vpWallet);
        vpWallet.setCurrentItem(0);

    }

    private MyPagerAdapter mAdapter;

    /**
     * Builds pages on demand from their position and reads counts and titles from the outer
     * classList.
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
        public Fragment getItem(int position) {
            // Position 0 gives IncomeFragment and 1 gives CashFragment; getCount returns 2, so the
            // null return is not reached with the current titles.
            if (position == 0) {
                return new IncomeFragment();
            } else if (position == 1) {
                return new CashFragment();
            }
            return null;
        }

        // Pages are kept; nothing is destroyed here.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    @OnClick({R2.id.ll_back, R2.id.tv_cash})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (i == R.id.tv_cash) {
            // Opens the cash screen on top and leaves the wallet screen open.
            startActivity(new Intent(mContext, CashActivity.class));
        }
    }


}
