/*
 * Shows a dialog anchored to the bottom that lists the replies to one comment, loaded page by page
 * from the server, and lets the user toggle a like on each reply. onCreate binds the views,
 * connects the pull-to-refresh and load-more callbacks, attaches a Replace2Adapter backed by
 * replyList and requests the first page. getComment and getFollow post JSON bodies through
 * HttpClient, and their callbacks update replyList, the adapter and the visible rows. The page and
 * isUpdate fields are shared by refresh, load-more and the response handler, and together they
 * decide which page is fetched next.
 */
package com.gallelix.lxkj.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.adapter.Replace2Adapter;
import com.gallelix.lxkj.main.entity.CommentListJsonBean;
import com.gallelix.lxkj.main.entity.LikeJsonBean;
import com.gallelix.lxkj.main.entity.ReplyListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复列表弹框
 */
public class ReplyDialog extends Dialog implements View.OnClickListener, OnRefreshLoadmoreListener {
    private Context context;
    public RecyclerView rvComment;
    public ImageView ivClose;
    public ReplyListener listener;
    public SmartRefreshLayout srlComment;
    public RelativeLayout rlNull;

    public Replace2Adapter commentAdapter;
    /**
     * Identifier of the comment whose replies are listed; it is sent as the reply id in every page
     * request.
     */
    public String commentId = "";
    /**
     * Backing list for commentAdapter. Items are appended in server order and cleared only when
     * page 1 is reloaded. getFollow reads and changes entries by adapter position.
     */
    public List<ReplyListBean.DataBean> replyList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it moves forward only after a successful, non-empty
     * response that was not the last page.
     */
    private int page = 1;
    /**
     * Whether more pages remain. It is cleared when a response's page equals its total page count,
     * and from then on load-more sends nothing until a refresh resets it.
     */
    private Boolean isUpdate = true;
    public String type;

    public ReplyDialog(Context context, ReplyListener listener, int themeResId, String id) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.commentId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_reply);

        srlComment = (SmartRefreshLayout) findViewById(R.id.srl_comment);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rvComment = (RecyclerView) findViewById(R.id.rv_comment);
        rlNull = (RelativeLayout) findViewById(R.id.rl_null);

        srlComment.setOnRefreshLoadmoreListener(this);

        rvComment.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvComment.setLayoutManager(layoutManager);
        commentAdapter = new Replace2Adapter(R.layout.dialog_item_replace, replyList);
        // Only taps on a row's like icon are handled, and the adapter position is used directly as
        // an index into replyList.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_like) {
                    getFollow(position);
                }
            }
        });
        rvComment.setAdapter(commentAdapter);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero dp converts to zero pixels, so the window sits flush against the bottom edge.
        lp.y = SizeUtils.dp2px(0);
        dialogWindow.setAttributes(lp);

        ivClose.setOnClickListener(this);

        // The first request uses the initial values, page 1 and isUpdate true, as soon as the
        // views exist.
        getComment();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void getPayType() {
        listener.setActivityText("");
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With no pages left, no request is sent. The load-more indicator is finished straight
        // away in either case, before any asynchronous response arrives.
        if (isUpdate) {
            getComment();
        }
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting both fields first makes the response handler clear replyList and refill it
        // from page 1.
        page = 1;
        isUpdate = true;
        getComment();
        refreshlayout.finishRefresh();
    }

    private void getComment() {
        CommentListJsonBean bodyBean = new CommentListJsonBean();
        bodyBean.setUid(GlobalInfo.getUserId());
        bodyBean.setReplyId(commentId);
        bodyBean.setPageNo(page);
        // Pages hold 10 replies. The page number is read from the shared field, so the request
        // uses whatever a refresh or the previous response left there.
        bodyBean.setPageSize(10);

        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/apprise/reply/list")
                .bodyType(DataType.JSON_OBJECT, ReplyListBean.class)
                .paramsJson(new Gson().toJson(bodyBean))
                .build();

        httpClient.postJson(new OnResultListener<ReplyListBean>() {
            @Override
            public void onSuccess(ReplyListBean result) {
                // "0" marks success. Any other result shows the server's note as a toast and
                // leaves the list and the paging fields unchanged.
                if ("0".equals(result.getResult())) {
                    // An empty first page swaps the list for the empty view. An empty later page
                    // goes to the else branch, which appends nothing and then runs the page-total
                    // check.
                    if (page == 1 && result.getData().size() == 0) {
                        if (rlNull != null) {
                            rlNull.setVisibility(View.VISIBLE);
                        }

                        rvComment.setVisibility(View.GONE);
                    } else {
                        if (rlNull != null) {
                            rlNull.setVisibility(View.GONE);
                        }

                        rvComment.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list, so a refresh does not duplicate rows that are
                        // already shown.
                        if (page == 1) {
                            replyList.clear();
                        }

                        for (int i = 0; i < result.getData().size(); i++) {
                            replyList.add(result.getData().get(i));
                        }

                        commentAdapter.notifyDataSetChanged();
                        // For example, with a page total of 3, the responses for pages 1 and 2
                        // move page to 2 and then 3. The page-3 response sets isUpdate to false
                        // and leaves page at 3.
                        if (page == result.getPageTotal()) {
                            isUpdate = false;
                        } else {
                            isUpdate = true;
                            page++;
                        }
                    }
                } else {
                    ToastUtils.showShortToast(result.getResultNote());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    private void getFollow(int position) {
        // The flag read at tap time decides the request: "0" asks for "1", and any other value,
        // including null, asks for "0".
        String tIsCollect = replyList.get(position).getIsFavorite();
        String status;
        if ("0".equals(tIsCollect)) {
            status = "1";
        } else {
            status = "0";
        }

        LikeJsonBean bodyBean = new LikeJsonBean();
        bodyBean.setUid(GlobalInfo.getUserId());
        bodyBean.setAppraiseId(replyList.get(position).getId());
        bodyBean.setStatus(status);

        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/apprise/favorite")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bodyBean))
                .build();

        httpClient.postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if ("0".equals(result.getResult())) {
                    // The row is looked up only after the server accepts the toggle, so the icon
                    // and count change only on success.
                    ConstraintLayout layout = (ConstraintLayout) rvComment.getLayoutManager().findViewByPosition(position);
                    // null once the row has scrolled off: then only its data changes, and the adapter
                    // binds the row again from it
                    ImageView iv = layout != null ? layout.findViewById(R.id.iv_like) : new ImageView(getContext());
                    TextView tv = layout != null ? layout.findViewById(R.id.tv_like) : new TextView(getContext());
                    if (layout == null) {
                        commentAdapter.notifyItemChanged(position);
                    }

                    // The branch tests the flag captured before the request, so it matches the
                    // status that was sent even if the list changed meanwhile.
                    if ("0".equals(tIsCollect)) {
                        replyList.get(position).setIsFavorite("1");
                        iv.setImageResource(R.mipmap.iv_like_on);
                        // The count is stored as a string, parsed, moved by one and written back.
                        // For example, "12" becomes "13" on like and "11" on unlike, and that
                        // string is shown in tv.
                        int like = Integer.valueOf(replyList.get(position).getFavorite());
                        like++;
                        replyList.get(position).setFavorite(like + "");
                        tv.setText(replyList.get(position).getFavorite());
                        ToastUtils.showShortToast("已点赞");
                    } else {
                        replyList.get(position).setIsFavorite("0");
                        iv.setImageResource(R.mipmap.iv_like);
                        int like = Integer.valueOf(replyList.get(position).getFavorite());
                        like--;
                        replyList.get(position).setFavorite(like + "");
                        tv.setText(replyList.get(position).getFavorite());
                        ToastUtils.showShortToast("取消点赞");
                    }
                } else {
                    ToastUtils.showShortToast(result.getResultNote());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    public interface ReplyListener {
        void setActivityText(String msg);
    }
}
