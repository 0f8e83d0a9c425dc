/*
 * Shows a read-only list of text rules that is loaded when the view is created. getInstance stores
 * position in a field, and getNovice sends it as type in one JSON request. On success, the
 * returned strings are appended to the list behind the adapter, and a rejected answer or failure
 * shows a toast. Refresh and load-more are switched off, and tapping a row does nothing.
 */
package com.gallelix.lxkj.main.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.InvitationAdapter;
import com.gallelix.lxkj.main.entity.InvitationBean;
import com.gallelix.lxkj.main.entity.InvitationJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InvitationFragment extends BaseLazyFragment {

    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private List<String> invitationList = new ArrayList<>();
    private InvitationAdapter invitationAdapter = null;
    /**
     * Set only by getInstance as a plain field, not through arguments. A fragment recreated by the
     * framework through its no-argument constructor therefore starts with 0.
     */
    private int position = 0;

    public static InvitationFragment getInstance(int position) {
        InvitationFragment sf = new InvitationFragment();
        sf.position = position;
        return sf;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_recycle_10;
    }

    @Override
    protected void initView() {
        // Both gestures are disabled, so the getNovice call at the end of initView is the only
        // load.
        srlRecycle.setEnableRefresh(false);
        srlRecycle.setEnableLoadmore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRecycle.setLayoutManager(linearLayoutManager);
        invitationAdapter = new InvitationAdapter(R.layout.item_text, invitationList);
        invitationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        rvRecycle.setAdapter(invitationAdapter);
        // Loads once for each initView call, after the adapter is attached; nothing else reloads
        // it.
        getNovice();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void getNovice() {
        InvitationJsonBean invitationJsonBean = new InvitationJsonBean();
        invitationJsonBean.setType(position + "");
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/inviteRuleList")
                .bodyType(DataType.JSON_OBJECT, InvitationBean.class)
                .paramsJson(new Gson().toJson(invitationJsonBean))
                .build();

        httpClient.postJson(new OnResultListener<InvitationBean>() {
            @Override
            public void onSuccess(InvitationBean result) {
                if ("0".equals(result.getResult())) {
                    // Rows are appended after any already in the list rather than replacing them.
                    invitationList.addAll(result.getDataList());
                    invitationAdapter.notifyDataSetChanged();
                } else {
                    // A rejected answer shows the server's note; onError shows nothing.
                    ToastUtils.showShortToast(result.getResultNote());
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
