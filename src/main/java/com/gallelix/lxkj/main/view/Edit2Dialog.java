/*
 * Bottom-anchored, full-width dialog for writing a reply to one comment of a project. Send checks
 * that the text isn't empty, then posts a JSON body to the reply endpoint with the user id, the
 * project id, the text, the comment id as replyId and status "1". A result of "0" clears the input
 * and dismisses the dialog. Any other result, or a network failure, only shows a toast and keeps
 * the text for another try. The Edit2Listener stored at construction is called only through
 * getPayType.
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
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.entity.AddCommentJsonBean;

public class Edit2Dialog extends Dialog implements View.OnClickListener {
    public  EditText etContent;
    private TextView tvSend;

    public Edit2Listener listener;
    public String projectId,commentId;

    /**
     * projectId and commentId are kept as given and sent unchanged with each reply; commentId
     * becomes the replyId.
     */
    public Edit2Dialog(Context context, Edit2Listener listener, int theme,String projectId,String commentId) {
        super(context, theme);
        this.listener = listener;
        this.projectId=projectId;
        this.commentId=commentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定自定义布局
        this.setContentView(R.layout.dialog_edit2);

        tvSend = (TextView) findViewById(R.id.tv_send);
        etContent = (EditText) findViewById(R.id.et_content);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽为填充
        lp.y = SizeUtils.dp2px(0);
        dialogWindow.setAttributes(lp);

        //设置监听器跟按钮关联 会调用下面覆写的方法
        tvSend.setOnClickListener(this);
    }

    //实现监听器
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            // Only an exactly empty string is rejected, so text made only of spaces is still
            // posted.
            if(etContent.getText().toString().isEmpty()){
                ToastUtils.showShortToast("评论内容不能为空！");
                return;
            }
            addComment(etContent.getText().toString());
        }
    }

    //通过自定义接口把输入内容回传给调用方
    public void getPayType( ) {
        listener.setActivityText(etContent.getText().toString());
    }

    /**
     * The outcome arrives only through the OnResultListener callbacks, and those callbacks do all
     * the UI work.
     */
    private void addComment(String content) {
        AddCommentJsonBean addCommentJsonBean=new AddCommentJsonBean();
        addCommentJsonBean.setUid(GlobalInfo.getUserId());
        addCommentJsonBean.setProjectId(projectId);
        addCommentJsonBean.setAppraise(content);
        addCommentJsonBean.setReplyId(commentId);
        addCommentJsonBean.setStatus("1");

        //创建HttpClient实例
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/project/apprise/reply")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(addCommentJsonBean))
                .build();

        //请求并处理结果
        httpClient.postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The server signals success with result "0". Its resultNote is shown in both
                // branches, so the user always sees the server's message.
                if ("0".equals(bean.getResult())) {
                    ToastUtils.showShortToast(bean.getResultNote());

                    // The field is cleared before dismiss, so it is empty if this same instance is
                    // shown again.
                    etContent.setText("");
                    dismiss();
                } else {//请求失败
                    ToastUtils.showShortToast(bean.getResultNote());
                }
            }

            @Override
            public void onFailure(String error) {
                //请求失败
                ToastUtils.showShortToast(error);
            }

            // onError does nothing, so these errors leave the dialog as it was and show no
            // message.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //自定义接口 回传字符串
    public interface Edit2Listener {
        void setActivityText(String content);
    }
}
