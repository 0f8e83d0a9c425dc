/*
 * Shows the user's orders as four swipeable tabs labelled with per-status counts. initView sets
 * the title and calls getGoodsList, which posts a first-page request with an empty status and
 * reads only the three counts from the reply. From those counts it rebuilds classList, including a
 * summed "all" tab. It then creates MyPagerAdapter and attaches it to the ViewPager and the
 * SlidingTabLayout, in that order. The adapter takes its page count and titles from classList and
 * gives each page an OrderItemFragment keyed by a status string.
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
import com.gallelix.lxkj.main.entity.OrderListBean;
import com.gallelix.lxkj.main.ui.fragment.OrderItemFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderSetActivity extends BaseActivity {
    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.stl_msg)
    SlidingTabLayout stlMsg;
    @BindView(R2.id.vp_msg)
    ViewPager vpMsg;
    /**
     * Holds the tab titles and also sets the pager's page count, so it must be filled before the
     * adapter is created.
     */
    private List<String> classList = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date;
    }

    @Override
    protected void initView() {
        titleText.setText("我的订单");
        getGoodsList();
    }

    /**
     * Only ll_back is acted on here. Clicks on iv_share reach this method and match no branch.
     */
    @OnClick({R2.id.ll_back, R2.id.iv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * 订单列表及各状态数量
     */
    private void getGoodsList() {
        UidJsonBean bean = new UidJsonBean();
        // Unlike the details screen, this request identifies the caller by the user id.
        bean.setUid(GlobalInfo.getUserId());
        // An empty status, page "1" and size "10" are sent. This screen uses only the counts from
        // the reply, not the order rows.
        bean.setStatus("");
        bean.setPageNo("1");
        bean.setPageSize("10");

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopOrderList")
                .bodyType(DataType.JSON_OBJECT, OrderListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<OrderListBean>() {
                    @Override
                    public void onSuccess(OrderListBean bean) {
                        if ("0".equals(bean.getResult())) {
                            classList.clear();
                            classList.add("待付款" + "(" + bean.getDzfCount() + ")");
                            classList.add("待提货" + "(" + bean.getDthCount() + ")");
                            classList.add("已成交" + "(" + bean.getYcjCount() + ")");
                            // The total is the sum of only these three counts, for example 2 + 3 +
                            // 5 shows "全部(10)". Each count must be an integer string, or
                            // Integer.parseInt throws NumberFormatException.
                            int total = Integer.parseInt(bean.getDzfCount()) + Integer.parseInt(bean.getDthCount()) + Integer.parseInt(bean.getYcjCount());
                            classList.add("全部" + "(" + total + ")");
                            // Each successful reply builds a new adapter, so the fragments are
                            // created from the current classList.
                            mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                            vpMsg.setAdapter(mAdapter);
                            // The offscreen limit equals the tab count of 4, so every page stays
                            // loaded once created.
                            vpMsg.setOffscreenPageLimit(classList.size());
                            // The tab strip builds its tabs from the adapter's page titles, so it
                            // is attached only after the ViewPager has an adapter.
                            stlMsg.setViewPager(vpMsg);
                            vpMsg.setCurrentItem(0);
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * Reads the outer classList directly, so its count and titles reflect that list's current
     * contents.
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
            // Positions 0, 1 and 2 pass their own index as the status string, "0", "1" and "2".
            // Position 3 passes "" so that page is not filtered by status.
            if (position == 0) {
                OrderItemFragment fragment = new OrderItemFragment();
                return fragment.getInstance(position + "");
            } else if (position == 1) {
                OrderItemFragment fragment = new OrderItemFragment();
                return fragment.getInstance(position + "");
            } else if (position == 2) {
                OrderItemFragment fragment = new OrderItemFragment();
                return fragment.getInstance(position + "");
            } else if (position == 3) {
                OrderItemFragment fragment = new OrderItemFragment();
                return fragment.getInstance("");
            } else {
                // Not reached while classList has four entries, because getCount limits positions
                // to 0 through 3.
                return null;
            }
        }

        // Pages are kept alive; nothing is destroyed here.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
