/*
 * Lists the user's registrations that are waiting for a signed contract, ten at a time, with
 * pull-to-refresh and load-more. The fields page and isUpdate carry the paging state between
 * getRegistrationList calls. onResume and onRefresh reset page to 1, and each successful load
 * appends to registrationList and advances page until it equals the server's total page count.
 * onLoadmore only fetches while isUpdate is true. Row buttons open map navigation, the agency, the
 * job post or the contract, dial the agency's phone, or give up the registration, which then
 * triggers a refresh.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.gallelix.lxkj.common.view.SelectedDialog;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.RegistrationAdapter;
import com.gallelix.lxkj.main.entity.RegistrationListBean;
import com.gallelix.lxkj.main.entity.RegistrationListJsonBean;
import com.gallelix.lxkj.myapplication.Utils.NavigationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：待签合同
 */
@Route(path = "/main/registration")
public class RegistrationActivty extends BaseActivity implements OnRefreshLoadmoreListener{

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    private RegistrationAdapter registrationAdapter;
    /**
     * Entry order must match the indices the selection dialog returns: 0, 1 and 2 pick the three
     * navigation helpers in this same order.
     */
    private List<String> navigationList = new ArrayList<>();
    private SelectedDialog selectedDialog;

    /**
     * The list the adapter draws from. It is replaced when page 1 loads and appended to on later
     * pages.
     */
    private List<RegistrationListBean.DataListBean> registrationList = new ArrayList<>();
    /**
     * Number of the next page to request. It stays on the last page once that page has been
     * reached.
     */
    private int page = 1;
    /**
     * Becomes false once the last page has loaded, which stops onLoadmore from sending further
     * requests.
     */
    private Boolean isUpdate = true;
    private String company = "";

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 reloads the first page each time the screen returns to the
        // foreground.
        page = 1;
        getRegistrationList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        titleText.setText("待签合同");
        navigationList.add("高德地图");
        navigationList.add("百度地图");
        navigationList.add("腾讯地图");

        // This activity receives both the pull-to-refresh and the load-more callbacks.
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext);
        rvRecycle.setLayoutManager(linearLayoutManager);
        registrationAdapter = new RegistrationAdapter(R.layout.item_registration,registrationList);
        registrationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes type 0 and the row's wpid to the post screen.
                ARouter.getInstance().build("/main/post")
                        .withInt("type",0)
                        .withString("wpid",registrationList.get(position).getWpid())
                        .navigation();
            }
        });
        registrationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_navigation) {
                    // lat and lon arrive as text and must be numeric, because parseDouble throws
                    // otherwise. They are parsed before the dialog opens and captured by its
                    // callback.
                    Double lat = Double.parseDouble(registrationList.get(position).getLat());
                    Double lnt = Double.parseDouble(registrationList.get(position).getLon());
                    String address = registrationList.get(position).getJgAddress();
                    if (navigationList.size() > 0) {
                        // The callback receives the index of the map app chosen from
                        // navigationList.
                        selectedDialog = new SelectedDialog(mContext, new SelectedDialog.SelectedListener() {
                            @Override
                            public void setActivityText(int text) {
                                if (text == 0) {
                                    NavigationUtils.goToGaode(lat, lnt,address);
                                } else if (text == 1) {
                                    NavigationUtils.goToBaidu(lat, lnt, address);
                                }else if (text == 2) {
                                    NavigationUtils.goToTencent(lat, lnt,address);
                                }
                            }
                        }, R.style.custom_dialog, navigationList);
                        // The dialog is shown without a title bar, and requestWindowFeature has to
                        // be called before show.
                        selectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        selectedDialog.show();
                    }
                } else if (id == R.id.rl_agency) {
                    ARouter.getInstance().build("/main/agency")
                            .withString("agencyid",registrationList.get(position).getAgencyid())
                            .navigation();
                } else if (id == R.id.tv_registration) {//放弃报名
                    // Passes the registration id, which give sends as the id field.
                    give(registrationList.get(position).getId());
                } else if (id == R.id.tv_sign) {//去签合同
                    ARouter.getInstance().build("/main/contract")
                            .withString("mrid",registrationList.get(position).getId())
                            .navigation();
                } else if (id == R.id.tv_call) {//打电话
                    callPhone(registrationList.get(position).getJgPhone());
                }
            }
        });
        rvRecycle.setAdapter(registrationAdapter);
    }


    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    @Override
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Posts the user id and the registration id to the give-up endpoint. On a "0" result it shows
     * the server's note and calls autoRefresh, which runs onRefresh and reloads page 1.
     */
    private void give(String wpid) {
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setId(wpid);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/giveupWorkpost")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast(bean.getResultNote());
                        srlRecycle.autoRefresh();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * 报名记录列表
     */
    private void getRegistrationList() {
        RegistrationListJsonBean jsonBean = new RegistrationListJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setType("1");
        // The request carries type "1", the page number as text (for example "2" when page is 2)
        // and a fixed page size of ten.
        jsonBean.setPageNo(page+"");
        jsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/user/registrationList")
                .bodyType(DataType.JSON_OBJECT, RegistrationListBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<RegistrationListBean>() {
                    @Override
                    public void onSuccess(RegistrationListBean bean) {
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // An empty first page shows the empty view, clears the old rows and
                        // returns before the paging state changes.
                        if(page == 1){
                            if(bean.getDataList().size() == 0){
                                // rlNull becomes null once the binding is unbound, and in that
                                // case this check skips the view updates.
                                if(rlNull!=null){
                                    rlNull.setVisibility(View.VISIBLE);
                                    registrationList.clear();
                                    registrationAdapter.notifyDataSetChanged();
                                }
                                return;
                            }
                        }
                        if(rlNull!=null){
                            rlNull.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the rows, and later pages append to them.
                        if(page==1){
                            registrationList.clear();
                        }
                        for(int i=0;i<bean.getDataList().size();i++){
                            registrationList.add(bean.getDataList().get(i));
                        }
                        registrationAdapter.notifyDataSetChanged();
                        // Example with totalPage 3: loading pages 1 and 2 advances page to 2 and
                        // then 3, and loading page 3 leaves page at 3 and sets isUpdate to false.
                        // If page never equals totalPage, loading keeps going.
                        if(page==bean.getTotalPage()){
                            isUpdate = false;
                        }else {
                            isUpdate = true;
                            page++;
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        // onFailure shows a toast, while onError is silent.
                        ToastUtils.showShortToast(msg);
                    }
                    @Override
                    public void onError(int code, String errorMsg) {
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // When no pages are left, nothing is requested. finishLoadmore is called right away in
        // both cases, before any response arrives.
        if(isUpdate){
            getRegistrationList();
        }
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // isUpdate is switched back on so that load-more works again after a refresh that follows
        // the last page.
        page = 1;
        isUpdate = true;
        getRegistrationList();
        refreshlayout.finishRefresh();
    }

}
