/*
 * Bottom sheet that lists a project's comments ten at a time, with pull-to-refresh and load-more,
 * plus an input for posting a new comment. onCreate wires up the list and fetches page 1.
 * getComment appends each page and advances page until it equals pageTotal; after that, isUpdate
 * blocks further loads. Taps on a row toggle a like (getFollow), open an Edit2Dialog to reply to
 * that comment, or open a ReplyDialog with the comment id. Posting a comment resets paging and
 * reloads from page 1. The fields page, isUpdate and commentList are shared by every request
 * callback.
 */
package com.gallelix.lxkj.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.gallelix.lxkj.main.adapter.CommentAdapter;
import com.gallelix.lxkj.main.entity.AddCommentJsonBean;
import com.gallelix.lxkj.main.entity.CommentListBean;
import com.gallelix.lxkj.main.entity.CommentListJsonBean;
import com.gallelix.lxkj.main.entity.LikeJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class EditDialog extends Dialog implements View.OnClickListener, OnRefreshLoadmoreListener {
    public ImageView ivClose;
    public EditText etContent;
    private TextView tvSend,tvCount;

    public SmartRefreshLayout srlComment;
    public RecyclerView rvComment;
    public RelativeLayout rlNull;
    /**
     * The adapter's backing list, changed in place: page 1 replaces its contents, later pages
     * append to it, and likes edit its entries.
     */
    public List<CommentListBean.DataBean> commentList = new ArrayList<>();
    public CommentAdapter commentAdapter;
    private String projectId = "";
    /**
     * The next page to request, starting at 1. It is incremented only after a page arrives that
     * isn't the last one.
     */
    private int page = 1;
    /**
     * Turns false once the last page has loaded, and onLoadmore then stops requesting. A refresh
     * or a new comment sets it back to true.
     */
    private Boolean isUpdate = true;
    private Edit2Dialog editDialog;
    private ReplyDialog replyDialog;

    public EditDialog.EditListener listener;
    public String type;
    private Context context;

    /**
     * type becomes the input's hint; projectId scopes both the comment list and any new comment.
     */
    public EditDialog(Context context, EditDialog.EditListener listener, int theme, String type,String projectId) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.projectId=projectId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定自定义布局
        this.setContentView(R.layout.dialog_edit);

        tvSend = (TextView) findViewById(R.id.tv_send);
        tvCount = (TextView) findViewById(R.id.tv_count);
        srlComment = findViewById(R.id.srl_comment);
        etContent = (EditText) findViewById(R.id.et_content);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rvComment = findViewById(R.id.rv_comment);
        rlNull = findViewById(R.id.rl_null);

        etContent.setHint(type);

        srlComment.setOnRefreshLoadmoreListener(this);
        rvComment.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvComment.setLayoutManager(layoutManager);
        // The adapter holds this same list object, so changing commentList and notifying is enough
        // to redraw. Assigning a new list to the field would break that link.
        commentAdapter = new CommentAdapter(R.layout.dialog_item_comment, commentList);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // position is the adapter position of the tapped row. It indexes commentList
                // directly, because the adapter was built on that list.
                if (id == R.id.iv_like) {
                    getFollow(position);
                } else if (id == R.id.iv_comment) {
                    // A new Edit2Dialog is built on each tap. It carries this comment's id as the
                    // reply target and posts the reply itself.
                    editDialog = new Edit2Dialog(context, new Edit2Dialog.Edit2Listener() {
                        @Override
                        public void setActivityText(String content) {
                            if (content.equals("")) {
                                ToastUtils.showShortToast("请输入评论内容");
                                return;
                            }

                        }
                    }, R.style.custom_dialog,projectId,commentList.get(position).getId());

                    editDialog.setCanceledOnTouchOutside(true);
                    editDialog.setCancelable(true);
                    editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    editDialog.show();
                } else if (id == R.id.tv_more) {
                    // ReplyDialog receives the comment id; its listener is left empty, so nothing
                    // here reacts to it.
                    replyDialog = new ReplyDialog(context, new ReplyDialog.ReplyListener() {
                        @Override
                        public void setActivityText(String content) {

                        }
                    }, R.style.custom_dialog,commentList.get(position).getId());
                    replyDialog.setCanceledOnTouchOutside(true);
                    replyDialog.setCancelable(true);
                    replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    replyDialog.show();
                }
            }
        });
        rvComment.setAdapter(commentAdapter);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽为填充
        lp.y = SizeUtils.dp2px(0);
        dialogWindow.setAttributes(lp);

        //设置监听器跟按钮关联 会调用下面覆写的方法
        tvSend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The first page is requested only after the views exist, because the response callback
        // writes to tvCount, rlNull and rvComment.
        getComment();
    }

    //实现监听器
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send) {
            // Same check as in Edit2Dialog: only an exactly empty string is refused.
            if (etContent.getText().toString().isEmpty()) {
                ToastUtils.showShortToast("评论内容不能为空！");
                return;
            }
            addComment(etContent.getText().toString());
        } else if (id == R.id.iv_close) {
            this.dismiss();
        }
    }

    //通过自定义接口把输入内容回传给调用方
    public void getPayType() {
        listener.setActivityText(etContent.getText().toString());
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The request is skipped after the last page. finishLoadmore is called right away either
        // way, so the loading indicator doesn't wait for the response.
        if (isUpdate) {
            getComment();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and isUpdate before the request makes the response clear commentList and
        // reload the count.
        page = 1;
        isUpdate = true;
        getComment();
        refreshLayout.finishRefresh();
    }

    /**
     * Builds the query from page and projectId at call time. The response is handled in callbacks
     * that update the shared paging state.
     */
    private void getComment() {

        CommentListJsonBean bean = new CommentListJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setProjectId(projectId);
        // The page size is fixed at 10, and page is read at call time, so it must already hold the
        // wanted value before this method is called.
        bean.setPageNo(page);
        bean.setPageSize(10);

        //创建HttpClient实例
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/project/apprise/list")
                .bodyType(DataType.JSON_OBJECT, CommentListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build();

        //请求并处理结果
        httpClient.postJson(new OnResultListener<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                // Any result other than "0" only shows the server's note and leaves the list and
                // paging untouched.
                if ("0".equals(bean.getResult())) {

                    // An empty first page means there are no comments. The placeholder is shown,
                    // the list is hidden, and the early return leaves page and isUpdate unchanged.
                    if (page == 1 && bean.getData().size() == 0) {
                        if (rlNull != null) rlNull.setVisibility(View.VISIBLE);
                        rvComment.setVisibility(View.GONE);
                        return;
                    }
                    if (rlNull != null) rlNull.setVisibility(View.GONE);
                    rvComment.setVisibility(View.VISIBLE);

                    // Only page 1 updates the total count and clears the old rows, so a refresh
                    // replaces the list while later pages append to it.
                    if (page == 1) {
                        tvCount.setText(bean.getSum()+"条评论");
                        commentList.clear();
                    }
                    for (int i = 0; i < bean.getData().size(); i++) {
                        commentList.add(bean.getData().get(i));
                    }
                    commentAdapter.notifyDataSetChanged();

                    // Example with pageTotal 3: the responses for pages 1 and 2 move page to 2 and
                    // then 3. The page-3 response matches pageTotal, so page stays at 3 and
                    // isUpdate turns false.
                    if (page == bean.getPageTotal()) {
                        isUpdate = false;
                    } else {
                        isUpdate = true;
                        page++;
                    }
                } else {//请求失败
                    ToastUtils.showShortToast(bean.getResultNote());
                }
            }

            @Override
            public void onFailure(String error) {
                //请求失败
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Toggles the like on one comment: status "1" is sent when isFavorite is "0", and "0"
     * otherwise. The local state changes only after the server accepts the request.
     */
    private void getFollow(int position) {

        // tIsCollect is captured before the request, so the callback picks the direction from the
        // state at tap time rather than from any later change.
        String tIsCollect = commentList.get(position).getIsFavorite();
        String sIsCollect = "0".equals(tIsCollect) ? "1" : "0";

        LikeJsonBean bean = new LikeJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setAppraiseId(commentList.get(position).getId());
        bean.setStatus(sIsCollect);

        //创建HttpClient实例
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/project/apprise/favorite")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build();

        //请求并处理结果
        httpClient.postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if ("0".equals(bean.getResult())) {

                    // findViewByPosition returns the row only while it is laid out on screen. Rows
                    // that are visible are updated directly instead of being rebound.
                    ConstraintLayout fatherView = (ConstraintLayout) rvComment.getLayoutManager().findViewByPosition(position);
                    // null once the row has scrolled off: then only its data changes, and the adapter
                    // binds the row again from it
                    ImageView likeIcon = fatherView != null ? fatherView.findViewById(R.id.iv_like) : new ImageView(getContext());
                    TextView tv = fatherView != null ? fatherView.findViewById(R.id.tv_like) : new TextView(getContext());
                    if (fatherView == null) {
                        commentAdapter.notifyItemChanged(position);
                    }

                    // Both branches update the data and the on-screen row together, so the two
                    // stay in step without a full rebind.
                    if ("0".equals(tIsCollect)) {
                        commentList.get(position).setIsFavorite("1");
                        likeIcon.setImageResource(R.mipmap.iv_like_on);

                        // favorite is a numeric string: "12" becomes "13" here and goes back to
                        // "12" on unlike. A non-numeric value makes Integer.valueOf throw.
                        commentList.get(position).setFavorite("" + (Integer.valueOf(commentList.get(position).getFavorite()) + 1));
                        tv.setText(commentList.get(position).getFavorite());
                        ToastUtils.showShortToast("已点赞");
                    } else {
                        commentList.get(position).setIsFavorite("0");
                        likeIcon.setImageResource(R.mipmap.iv_like);

                        commentList.get(position).setFavorite("" + (Integer.valueOf(commentList.get(position).getFavorite()) - 1));
                        tv.setText(commentList.get(position).getFavorite());

                        ToastUtils.showShortToast("取消点赞");
                    }

                } else {//请求失败
                    ToastUtils.showShortToast(bean.getResultNote());
                }
            }

            @Override
            public void onFailure(String error) {
                //请求失败
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * This posts a new top-level comment: unlike the reply in Edit2Dialog, it sets no replyId and
     * no status.
     */
    private void addComment(String content) {
        AddCommentJsonBean addCommentJsonBean=new AddCommentJsonBean();
        addCommentJsonBean.setUid(GlobalInfo.getUserId());
        addCommentJsonBean.setProjectId(projectId);
        addCommentJsonBean.setAppraise(content);

        //创建HttpClient实例
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/project/appraise")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(addCommentJsonBean))
                .build();

        //请求并处理结果
        httpClient.postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if ("0".equals(bean.getResult())) {
                    ToastUtils.showShortToast(bean.getResultNote());

                    // On success, paging is reset and page 1 is reloaded, so the new comment and
                    // the updated count appear.
                    page = 1;
                    isUpdate = true;
                    etContent.setText("");
                    getComment();
                } else {//请求失败
                    ToastUtils.showShortToast(bean.getResultNote());
                }
            }

            @Override
            public void onFailure(String error) {
                //请求失败
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //自定义接口 回传字符串
    public interface EditListener {
        void setActivityText(String content);
    }

}
