/*
 * Lets the signed-in user choose which services their shop offers and save that choice. On setup
 * it loads two lists with JSON POST requests. The full catalogue goes into serviceList0, which
 * only feeds the add popup, and the user's current services go into serviceList, which the
 * RecyclerView adapter displays. Adding an entry from the popup or tapping a row's delete icon
 * changes serviceList in memory only. Nothing reaches the server until the submit button calls
 * save, which sends the ids in serviceList as one comma-joined string; every response handler here
 * treats a result of "0" as success.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.gallelix.lxkj.main.adapter.ServiceAdapter;
import com.gallelix.lxkj.main.entity.ServiceListBean;
import com.gallelix.lxkj.main.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R2.id.rv_service)
    RecyclerView rvService;
    private ServiceAdapter serviceAdapter;
    /**
     * Full catalogue from shopserveList, refilled in place on success and read only by the add
     * popup, so it stays empty until that request returns.
     */
    private List<ServiceListBean.DataListBean> serviceList0 = new ArrayList<>();
    /**
     * Services shown in the list and sent by save. The adapter holds this same list object, so
     * every update clears and refills it or edits it in place rather than assigning a new list.
     */
    private List<ServiceListBean.DataListBean> serviceList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView() {
        titleText.setText("设店铺服务");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvService.setLayoutManager(manager);
        // The adapter exists before either request starts, so getMyServiceList's callback always
        // has an adapter to notify.
        serviceAdapter = new ServiceAdapter(R.layout.item_service, serviceList);
        serviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only the delete icon is handled. The row is removed by its adapter position and
                // the whole list is then refreshed so later rows' positions stay in step with
                // serviceList; the change is local until save.
                if (i == R.id.iv_del) {
                    serviceList.remove(position);
                    serviceAdapter.notifyDataSetChanged();
                }
            }
        });
        rvService.setAdapter(serviceAdapter);

        // Fetches HTML for the tip asynchronously and renders its markup into tvTip.
        AgrenmentUtils.getAgrenment("1", new AgrenmentUtils.onReinterface() {
            @Override
            public void ondataRe(String html) {
                tvTip.setText(Html.fromHtml(html));
            }
        });
        // The two requests run independently, and the order they come back in does not matter
        // because each fills its own list.
        getServiceList();
        getMyServiceList();
    }

    @OnClick({R2.id.ll_back, R2.id.rl_add, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (i == R.id.rl_add) {
            // Opens a popup anchored at rlAdd that lists serviceList0.
            Utils.showPopupWindow(mContext, rlAdd, serviceList0, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ServiceListBean.DataListBean info = (ServiceListBean.DataListBean) parent.getItemAtPosition(position);
                    tvTitle.setText(info.toString());

                    // position is used as an index into serviceList0, so this relies on the popup
                    // showing serviceList0 in its own order. Picking an entry already in
                    // serviceList adds it a second time, and its id is then sent twice.
                    serviceList.add(serviceList0.get(position));
                    serviceAdapter.notifyDataSetChanged();
                    // The popup is read back from rlAdd's tag, where this code expects
                    // showPopupWindow to have stored it.
                    PopupWindow popupWindow = (PopupWindow) rlAdd.getTag();
                    popupWindow.dismiss();
                }
            }, null);
        } else if (i == R.id.btn_submit) {
            save();
        }
    }

    private void getServiceList() {
        UidJsonBean bean = new UidJsonBean();
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopserveList")
                .bodyType(DataType.JSON_OBJECT, ServiceListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ServiceListBean>() {
                    @Override
                    public void onSuccess(ServiceListBean response) {
                        // The catalogue is replaced only when dataList is present; a null list
                        // keeps the previous contents. No adapter refresh is needed because this
                        // list is not displayed.
                        if ("0".equals(response.getResult())) {
                            if (response.getDataList() != null) {
                                serviceList0.clear();
                                serviceList0.addAll(response.getDataList());
                            }
                        } else {
                            ToastUtils.showShortToast(response.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
    private void getMyServiceList() {
        UidJsonBean bean = new UidJsonBean();
        // Unlike the catalogue request, this one carries the user id so the server returns that
        // user's chosen services.
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/shopserves")
                .bodyType(DataType.JSON_OBJECT, ServiceListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ServiceListBean>() {
                    @Override
                    public void onSuccess(ServiceListBean response) {
                        if ("0".equals(response.getResult())) {
                            // A null dataList leaves the displayed list as it was.
                            if (response.getDataList() != null) {
                                serviceList.clear();
                                serviceList.addAll(response.getDataList());
                                serviceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShortToast(response.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Joins the ids with commas and no trailing separator: ids 3, 7 and 9 give "3,7,9", and an
     * empty serviceList sends an empty string.
     */
    public void save() {
        String ids = "";
        for(int i=0;i<serviceList.size();i++)
        {
            if(i>0) {
                ids +=",";
            }
            ids+= serviceList.get(i).getId();
        }
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setServiceIds(ids);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/updateShopserve")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        // Success only shows a toast. serviceList is not reloaded, so the screen
                        // keeps showing what was sent.
                        if ("0".equals(response.getResult())) {
                            ToastUtils.showShortToast("保存成功！");
                        } else {
                            ToastUtils.showShortToast(response.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
