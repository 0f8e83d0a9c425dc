/*
 * Shows the current user's messages as a paged list with pull-to-refresh and load-more. The
 * visibility callbacks call autoRefresh, which runs onRefresh; onRefresh resets paging and fetches
 * the first page, and onLoadmore fetches the next page only while more pages remain. getMsgList
 * posts the user id, the page number and a page size of ten. On success it replaces or extends
 * msgList, refreshes the adapter, toggles the empty view and advances page. page and isUpdate are
 * the state shared by the refresh, load-more and response handlers.
 */
package com.gallelix.lxkj.main.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.Constants;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.MsgAdapter;
import com.gallelix.lxkj.main.entity.MessageListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MsgFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.srl_msg)
    SmartRefreshLayout srlMsg;
    @BindView(R2.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Rows handed to the adapter. They are cleared only when a first-page response succeeds, so
     * old rows stay on screen until a refresh returns.
     */
    private List<MessageListBean.DataBean> msgList = new ArrayList<>();
    private MsgAdapter msgAdapter;
    /**
     * Page number sent with the next request. It points at the page still to load, not the last
     * one loaded.
     */
    private int page = 1;
    /**
     * True while the server reports pages beyond page. Load-more makes no request once it turns
     * false.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_msg;
    }

    @Override
    protected void initView() {
        llBack.setVisibility(View.GONE);
        titleText.setText("消息");
        // Both pull-down refresh and pull-up load-more come back to this fragment's onRefresh and
        // onLoadmore.
        srlMsg.setOnRefreshLoadmoreListener(this);
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        msgAdapter = new MsgAdapter(R.layout.item_msg, msgList);
        rvMsg.setAdapter(msgAdapter);
    }

    @Override
    protected void onFirstUserVisible() {
        // Loading starts from this visibility callback, not from initView; autoRefresh leads into
        // onRefresh.
        srlMsg.autoRefresh();
    }

    @Override
    protected void onUserVisible() {
        // Each time the fragment becomes visible again, it reloads from the first page.
        srlMsg.autoRefresh();
    }

    @Override
    protected void onUserInvisible() {
    }

    private void getMsgList() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setPageNo(page + "");
        uidJsonBean.setPageSize("10");
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url(Constants.MSGLIST)
                .bodyType(DataType.JSON_OBJECT, MessageListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<MessageListBean>() {
                    @Override
                    public void onSuccess(MessageListBean result) {
                        // Any result other than "0" is a server-side failure: its note is shown,
                        // and the list, page and isUpdate are left unchanged.
                        if (!"0".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        // Only a first-page response replaces the list; later pages append to it.
                        if (page == 1) {
                            msgList.clear();
                        }
                        msgList.addAll(result.getData());
                        msgAdapter.notifyDataSetChanged();
                        // The empty view follows the whole accumulated list, not just this
                        // response.
                        rlNull.setVisibility(msgList.isEmpty() ? View.VISIBLE : View.GONE);
                        // Example with a page total of 3: after page 1 loads, isUpdate is true and
                        // page becomes 2. After page 2, page becomes 3. After page 3, 3 < 3 is
                        // false, page stays 3 and later load-more calls send nothing.
                        isUpdate = page < result.getPageTotal();
                        if (isUpdate) {
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // When no pages remain, no request is made, but the footer is still finished so it does
        // not keep spinning.
        if (isUpdate) {
            getMsgList();
        }
        // The footer is closed right after the request starts, not when its response arrives.
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page and isUpdate first makes the next response clear the list and recompute
        // whether more pages exist.
        page = 1;
        isUpdate = true;
        getMsgList();
        refreshlayout.finishRefresh();
    }
}
