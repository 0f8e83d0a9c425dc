/*
 * Shows and edits a shop's coupon settings on one screen. initView sets the title, loads the tip
 * text, and starts two independent requests: one for the platform coupon list and one for the
 * shop's own coupon rows. The responses can arrive in either order. The adapter is built only when
 * the platform list arrives, and it receives both lists by reference, so later in-place edits to
 * myCouponList appear after notifyDataSetChanged. The public methods setPrice and saveCoupon take
 * row positions into myCouponList, and the adapter is given this activity. Deleting a row removes
 * it locally and asks the server to delete it.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.CouponAdapter;
import com.gallelix.lxkj.main.entity.CouponListBean;
import com.gallelix.lxkj.main.entity.MyCouponListBean;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_coupon)
    RecyclerView rvCoupon;
    private CouponAdapter couponAdapter;
    /**
     * Platform coupons; replaced in place on each successful platformCouponList response.
     */
    private List<CouponListBean.DataListBean> couponList = new ArrayList<>();
    /**
     * The shop's coupon rows; this same list object is handed to the adapter, so it is changed in
     * place with clear and addAll and never reassigned, otherwise the adapter would keep showing
     * the old list.
     */
    private List<MyCouponListBean.DataListBean> myCouponList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        titleText.setText("设引顾客回头");
        // The tip arrives through a callback as HTML markup and is rendered with Html.fromHtml.
        AgrenmentUtils.getAgrenment("2", new AgrenmentUtils.onReinterface() {
            @Override
            public void ondataRe(String content) {
                tvTip.setText(Html.fromHtml(content));
            }
        });
        // Neither request waits for the other; if the shop list returns first, it fills
        // myCouponList while couponAdapter is still null, and the adapter created later picks up
        // the filled list.
        getCouponList();
        getMyCouponList();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_add) {
            // The new row has every field set to an empty string; saveCoupon treats an empty shop
            // coupon id as having no id to send.
            MyCouponListBean.DataListBean dataListBean = new MyCouponListBean.DataListBean();
            dataListBean.setShopCouponId("");
            dataListBean.setDyMoney("");
            dataListBean.setFulldelivery("");
            dataListBean.setMjMoney("");
            dataListBean.setName("");
            myCouponList.add(dataListBean);
            // the adapter only exists once the platform coupon list has loaded
            if (couponAdapter != null) {
                couponAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes price into the fulldelivery field of the row; position must be between 0 and size-1,
     * otherwise List.get throws IndexOutOfBoundsException.
     */
    public void setPrice(int position, String price) {
        myCouponList.get(position).setFulldelivery(price);
    }

    //已存在优惠券
    private void getMyCouponList() {
        // The body is the user id serialized by Gson, and the reply is parsed as MyCouponListBean.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopCouponList")
                .bodyType(DataType.JSON_OBJECT, MyCouponListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<MyCouponListBean>() {
                    @Override
                    public void onSuccess(MyCouponListBean result) {
                        // A result of "0" means success; any other value shows resultNote as a
                        // toast and leaves the rows untouched, and a null data list also keeps the
                        // current rows.
                        if (!"0".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        if (result.getDataList() != null) {
                            myCouponList.clear();
                            myCouponList.addAll(result.getDataList());
                            if (couponAdapter != null) {
                                couponAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                    }
                });
    }

    //查询优惠券
    private void getCouponList() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/platformCouponList")
                .bodyType(DataType.JSON_OBJECT, CouponListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<CouponListBean>() {
                    @Override
                    public void onSuccess(CouponListBean result) {
                        if (!"0".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        if (result.getDataList() != null) {
                            couponList.clear();
                            couponList.addAll(result.getDataList());
                            // The layout manager and adapter are set only on this success path, so
                            // if this request fails the RecyclerView has no adapter and rows added
                            // through tv_add live only in myCouponList.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            rvCoupon.setLayoutManager(layoutManager);
                            // Both lists are passed by reference along with this activity, and
                            // each row uses the item_coupon layout.
                            couponAdapter = new CouponAdapter(R.layout.item_coupon, myCouponList, couponList, CouponActivity.this);
                            couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only the delete icon is handled. The id is read before
                                    // remove(position) shifts later rows down; for example, with
                                    // rows A, B, C, deleting position 1 sends B's id and leaves A,
                                    // C.
                                    if (view.getId() == R.id.iv_del) {
                                        delCoupon(myCouponList.get(position).getShopCouponId());
                                        // The row is removed locally straight away, without
                                        // waiting for the delete request's result.
                                        myCouponList.remove(position);
                                        couponAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            rvCoupon.setAdapter(couponAdapter);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                    }
                });
    }

    //设置优惠券
    public void saveCoupon(int position, String couponId) {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // A non-empty shop coupon id is added to the body; for a blank row created by tv_add the
        // field is left unset.
        if (!myCouponList.get(position).getShopCouponId().equals("")) {
            bean.setShopCouponId(myCouponList.get(position).getShopCouponId());
        }
        // The row's current fulldelivery value, as last written by setPrice, is sent with the
        // caller's couponId.
        bean.setFulldelivery(myCouponList.get(position).getFulldelivery());
        bean.setCouponId(couponId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/saveShopCoupon")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // Success changes nothing on screen; only a non-"0" result shows its note.
                        if (!"0".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                    }
                });
    }

    //删除优惠券
    public void delCoupon(String couponId) {
        // Only the shop coupon id goes in the body; the reply can only produce a toast, and it
        // never restores a row that was already removed locally.
        UidJsonBean bean = new UidJsonBean();
        bean.setShopCouponId(couponId);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/delShopCoupon")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (!"0".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                    }
                });
    }

}
