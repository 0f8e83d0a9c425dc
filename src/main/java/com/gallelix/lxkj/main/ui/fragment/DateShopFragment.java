/*
 * Shows a shop statistics dashboard whose figures are filled from one POST request per refresh.
 * The four period tabs store a code in type, recolor themselves and start a refresh, so the next
 * request carries the new code. Each refresh stamps the local time into the update label and then
 * calls getShopDate, whose success callback writes every metric view. Info icons open a title-less
 * tip dialog with a fixed explanation of the matching metric, and one row opens LevelActivity.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.DateShopBean;
import com.gallelix.lxkj.main.ui.activity.LevelActivity;
import com.gallelix.lxkj.main.view.Tip0Dialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own refresh and load-more listener for the SmartRefreshLayout, so pulling down, the
 * update button and tab taps all end up in onRefresh.
 */
public class DateShopFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.tv_leave)
    TextView tvLeave;
    @BindView(R2.id.tv_ranking_leave)
    TextView tvRankingLeave;
    @BindView(R2.id.tv_ranking_show)
    TextView tvRankingShow;
    @BindView(R2.id.tv_new)
    TextView tvNew;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_week)
    TextView tvWeek;
    @BindView(R2.id.tv_monty)
    TextView tvMonty;
    @BindView(R2.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R2.id.tv_browse)
    TextView tvBrowse;
    @BindView(R2.id.tv_deal_money)
    TextView tvDealMoney;
    @BindView(R2.id.tv_deal_count)
    TextView tvDealCount;
    @BindView(R2.id.tv_deal_ren)
    TextView tvDealRen;
    @BindView(R2.id.tv_deal_money_ren)
    TextView tvDealMoneyRen;
    @BindView(R2.id.tv_deal_rate)
    TextView tvDealRate;
    @BindView(R2.id.tv_secondary)
    TextView tvSecondary;
    @BindView(R2.id.tv_new_look)
    TextView tvNewLook;
    @BindView(R2.id.tv_new_fans)
    TextView tvNewFans;
    @BindView(R2.id.tv_drainage)
    TextView tvDrainage;
    @BindView(R2.id.tv_sales)
    TextView tvSales;
    @BindView(R2.id.tv_play)
    TextView tvPlay;
    @BindView(R2.id.tv_intention)
    TextView tvIntention;
    @BindView(R2.id.srl_date)
    SmartRefreshLayout srlDate;
    @BindView(R2.id.tv_time_update)
    TextView tvTimeUpdate;


    /**
     * Period code sent with each request: 0, 1, 2 or 3 for the tv_new, tv_day, tv_week and
     * tv_monty tabs. It starts at 0, the tv_new code, and only onViewClicked changes it.
     */
    private int type = 0;

    /**
     * Nothing is reloaded on resume; fresh data comes only from initView, a tab tap, the update
     * button or a pull.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_date_shop;
    }

    @Override
    protected void initView() {
        // The listener is registered before autoRefresh so the automatic refresh reaches onRefresh
        // and the first fetch happens during view setup. Load-more is turned off, and onLoadmore
        // just closes it if it fires.
        srlDate.setOnRefreshLoadmoreListener(this);
        srlDate.setEnableLoadmore(false);
        srlDate.autoRefresh();
    }

    /**
     * The lazy-visibility hooks are empty, so showing the fragment again does not refetch.
     */
    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Every clickable id is listed here; an id added to this list needs a matching branch below,
     * or its click does nothing.
     */
    @OnClick({R2.id.rl_leave, R2.id.iv_tip_show, R2.id.tv_update, R2.id.tv_new, R2.id.tv_day, R2.id.tv_week, R2.id.tv_monty, R2.id.iv_tip_visitor, R2.id.iv_tip_browse, R2.id.iv_tip_deal_money, R2.id.iv_tip_deal_count, R2.id.iv_tip_deal_ren, R2.id.iv_tip_deal_money_ren, R2.id.iv_tip_deal_rate, R2.id.iv_tip_secondary, R2.id.iv_tip_new_look, R2.id.iv_tip_new_fans, R2.id.iv_tip_drainage, R2.id.iv_tip_sales, R2.id.iv_tip_play, R2.id.iv_tip_intention})
    public void onViewClicked(View view) {
        // R.id values are not constant in a library module, so no switch here
        int id = view.getId();
        if (id == R.id.rl_leave) {
            startActivity(new Intent(getActivity(), LevelActivity.class));
        } else if (id == R.id.iv_tip_show) {
            showTip("近30天所在区/县店家店秀总赞数排名");
        } else if (id == R.id.tv_update) {
            // The update button reuses the refresh path, so it gets the same timestamp and request
            // as a pull.
            srlDate.autoRefresh();
        } else if (id == R.id.tv_new) {
            // Each tab branch sets type first, colors its own label with app_color and the other
            // three with gray_33, then refreshes. For example, tapping tv_week sets type to 2, and
            // the request that follows carries type "2".
            type = 0;
            tvNew.setTextColor(getActivity().getResources().getColor(R.color.app_color));
            tvDay.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvWeek.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvMonty.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            srlDate.autoRefresh();
        } else if (id == R.id.tv_day) {
            type = 1;
            tvNew.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvDay.setTextColor(getActivity().getResources().getColor(R.color.app_color));
            tvWeek.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvMonty.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            srlDate.autoRefresh();
        } else if (id == R.id.tv_week) {
            type = 2;
            tvNew.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvDay.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvWeek.setTextColor(getActivity().getResources().getColor(R.color.app_color));
            tvMonty.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            srlDate.autoRefresh();
        } else if (id == R.id.tv_monty) {
            type = 3;
            tvNew.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvDay.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvWeek.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
            tvMonty.setTextColor(getActivity().getResources().getColor(R.color.app_color));
            srlDate.autoRefresh();
        } else if (id == R.id.iv_tip_visitor) {
            showTip("统计周期内，该店铺内的商品详情页、店铺主页等所有属于店铺的页面被访问的去重人数，一个人统计范围内访问多次，只计算一人");
        } else if (id == R.id.iv_tip_browse) {

            showTip("统计周期内，该店铺内的商品详情页、店铺主页等所有属于店铺的页面被访问的累加人次，一个人在统计范围内访问多次，则计算多次");
        } else if (id == R.id.iv_tip_deal_money) {
            showTip("统计周期内，该店铺成交的总金额，包含现金支付、奖励金抵扣、平台优惠券抵扣的总金额");
        } else if (id == R.id.iv_tip_deal_count) {
            showTip("统计周期内，该店铺成交的总件数");
        } else if (id == R.id.iv_tip_deal_ren) {
            showTip("统计周期内，该店铺成交的去重买家数，即同一买家支付多笔订单，只计算一人");
        } else if (id == R.id.iv_tip_deal_money_ren) {
            showTip("统计周期内，该店铺成交金额/成交人数（去重）");
        } else if (id == R.id.iv_tip_deal_rate) {
            showTip("统计周期内，该店铺成交人数（去重）/访客数（去重）");
        } else if (id == R.id.iv_tip_secondary) {
            showTip("统计周期内，该店铺成交的老客人数/总成交人数");
        } else if (id == R.id.iv_tip_new_look) {
            showTip("统计周期内，所有用户逛单内新增包含该店商品的件数（不考虑周期内删除、购买的）");
        } else if (id == R.id.iv_tip_new_fans) {
            showTip("统计周期内，该店铺新增关注数（不考虑周期内取消关注的）");
        } else if (id == R.id.iv_tip_drainage) {
            showTip("统计周期内，通过微信好友/朋友圈/平台买家秀等途径宣传推销，给该店铺/商品带来的访客浏览量");
        } else if (id == R.id.iv_tip_sales) {
            showTip("统计周期内，通过微信好友/朋友圈/平台买家秀等途径宣传推销，给该店铺带来的有效成交额");
        } else if (id == R.id.iv_tip_play) {
            showTip("统计周期内，该店铺所有店秀新增播放量");
        } else if (id == R.id.iv_tip_intention) {
            showTip("统计周期内，该店铺所有店秀新增点击“想买”的数量");
        }
    }

    /**
     * The tip dialog uses the custom_dialog style and the given text, and its listener callback is
     * empty, so the dialog only displays the text.
     */
    private void showTip(String text) {
        Tip0Dialog tipDialog = new Tip0Dialog(getActivity(), new Tip0Dialog.Tip0Listener() {
            @Override
            public void setActivityText(String activityText) {

            }
        }, R.style.custom_dialog, text);

        // The window feature is requested before show so the dialog opens without a title bar.
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tipDialog.show();
    }

    /**
     * The request body is a JSON UidJsonBean holding the user id from GlobalInfo and type
     * converted to a string. The reply is parsed as DateShopBean, and the callbacks below write
     * straight to the bound views.
     */
    private void getShopDate() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setType(type + "");
        new HttpClient.Builder().baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopData")
                .bodyType(DataType.JSON_OBJECT, DateShopBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<DateShopBean>() {
                    @Override
                    public void onSuccess(DateShopBean shopBean) {
                        // A result of "0" is treated as success. Any other value toasts resultNote
                        // and leaves the previously shown figures in place.
                        if ("0".equals(shopBean.getResult())) {
                            tvLeave.setText("店立值：" + shopBean.getShopcore());
                            tvRankingLeave.setText("店立值本地排名：" + shopBean.getDlzpm());
                            tvRankingShow.setText("店秀本地排名：" + shopBean.getDxpm());

                            // Counts get a unit suffix and amounts a "￥" prefix; for example, a
                            // getCjjs value of 12 shows as "12件". The deal rate, secondary and
                            // play values are set exactly as returned.
                            tvVisitor.setText(shopBean.getFks() + "人");
                            tvBrowse.setText(shopBean.getLookNum() + "次");
                            tvDealMoney.setText("￥" + shopBean.getCjje());
                            tvDealCount.setText(shopBean.getCjjs() + "件");
                            tvDealRen.setText(shopBean.getCjrs() + "人");
                            tvDealMoneyRen.setText("￥" + shopBean.getRjcje());
                            tvDealRate.setText(shopBean.getCjl());
                            tvSecondary.setText(shopBean.getEcgml());
                            tvNewLook.setText(shopBean.getXzjgs() + "人");
                            tvNewFans.setText(shopBean.getXzfss() + "人");
                            tvDrainage.setText(shopBean.getQmyls() + "人");
                            tvSales.setText("￥" + shopBean.getQmtxe());
                            tvPlay.setText(shopBean.getDxbfl());
                            tvIntention.setText(shopBean.getDxxms() + "个");
                        } else {
                            ToastUtils.showShortToast(shopBean.getResultNote());
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        // Failure messages are shown as a toast. onError does nothing, so a coded
                        // error leaves the screen unchanged.
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more is disabled in initView; this only ends the load-more state so the footer
        // cannot stay open.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The label records when the refresh started, formatted as year-month-day with a 24-hour
        // clock and seconds.
        Date date = new Date();
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdformat.format(date);
        tvTimeUpdate.setText(dateString);
        getShopDate();
        // finishRefresh runs right after the request is sent, so the spinner stops before the
        // reply arrives and the views change later, in onSuccess.
        refreshLayout.finishRefresh();
    }
}
