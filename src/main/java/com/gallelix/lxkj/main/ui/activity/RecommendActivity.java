/*
 * Shows the current user's recommended products in a two-column grid, with a tip text below. Each
 * onResume posts the user id to the recommend-list endpoint, replaces recommendList with the
 * result and appends one blank entry. Tapping the blank entry opens GoodsListActivity with an
 * empty id. Each real entry has two buttons: edit opens GoodsListActivity with the entry's id, and
 * delete posts that id to the delete endpoint. The adapter draws recommendList directly, so every
 * change to the list is followed by notifyDataSetChanged.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.gallelix.lxkj.main.adapter.RecommendAdapter;
import com.gallelix.lxkj.main.entity.RecommendListBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity  {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    private RecommendAdapter recommendAdapter;

    /**
     * Holds the server entries plus one trailing blank entry, which is added after each successful
     * load.
     */
    private List<RecommendListBean.DataListBean> recommendList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the grid whenever the screen returns to the foreground, for
        // example after coming back from GoodsListActivity.
        getRecommendList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {
        titleText.setText("老板推荐");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvRecommend.setLayoutManager(gridLayoutManager);
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend, recommendList);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The blank entry appended after each load has an empty recommendId, so a
                // whole-item tap on it opens the goods list with an empty id. Entries with a
                // non-empty id ignore whole-item taps.
                if(recommendList.get(position).getRecommendId().equals("")){
                    startActivity(new Intent(mContext,GoodsListActivity.class)
                            .putExtra("recommendId","")
                    );
                }
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_del) {
                    // The delete request is sent and the row is removed locally straight away,
                    // without waiting for the server's answer. A failed delete only shows a toast,
                    // and the next onResume reload shows whatever the server still holds.
                    delRecommend(recommendList.get(position).getRecommendId());
                    recommendList.remove(position);
                    recommendAdapter.notifyDataSetChanged();
                } else if (id == R.id.tv_update) {
                    // Passes this entry's own id, unlike the blank entry, which passes an empty
                    // one.
                    startActivity(new Intent(mContext,GoodsListActivity.class)
                            .putExtra("recommendId",recommendList.get(position).getRecommendId())
                    );
                }
            }
        });
        rvRecommend.setAdapter(recommendAdapter);

        // The text handed to the callback is rendered as HTML into the tip view.
        AgrenmentUtils.getAgrenment("6", new AgrenmentUtils.onReinterface() {
            @Override
            public void ondataRe(String datas) {
                tvTip.setText(Html.fromHtml(datas));
            }
        });
    }

    @OnClick({R2.id.ll_back, R2.id.btn_submit})
    public void onViewClicked(View v) {
        // Finishes the current activity through ViewManager when the back area is tapped.
        if(v.getId() == R.id.ll_back){
            ViewManager.getInstance().finishActivity();
        }
    }

    private void getRecommendList() {
        UidJsonBean jsonBean = new UidJsonBean();
        // The user id from GlobalInfo is the only field sent in the request.
        jsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/recommendList")
                .bodyType(DataType.JSON_OBJECT, RecommendListBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<RecommendListBean>() {
                    @Override
                    public void onSuccess(RecommendListBean bean) {
                        // Any result other than "0" is treated as an error: the server's note is
                        // shown and the list is left unchanged.
                        if (!"0".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // A null data list also leaves the grid unchanged. Otherwise the list is
                        // replaced rather than appended to.
                        if(bean.getDataList()!=null){
                            recommendList.clear();
                            recommendList.addAll(bean.getDataList());

                            // Every field is set to an empty string, and the item click handler
                            // recognises this entry by its empty recommendId. For example, three
                            // server items give four rows, and the last row is this entry.
                            RecommendListBean.DataListBean dataListBean = new RecommendListBean.DataListBean();
                            dataListBean.setRecommendId("");
                            dataListBean.setIcon("");
                            dataListBean.setName("");
                            dataListBean.setPrice("");
                            dataListBean.setProductId("");
                            dataListBean.setStock("");
                            recommendList.add(dataListBean);

                            recommendAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        // onFailure shows the message, while onError is left empty, so those
                        // errors show nothing.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * Posts only the recommend id. A non-"0" result shows the server's note, and success is
     * silent.
     */
    public void delRecommend(String rid) {
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setRecommendId(rid);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/delRecommend")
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

}
