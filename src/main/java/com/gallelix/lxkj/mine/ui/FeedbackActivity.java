/*
 * Lets the user type feedback and posts it to the opinion endpoint. Submit first checks for
 * non-blank text, then feedback() sends the uid and content as JSON. A result of "0" shows a
 * success toast and closes the screen; other results show the server's note. The @Route path lets
 * the screen be opened by path through ARouter.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;

/**
 * 意见反馈
 */
@Route(path = "/mine/feedback")
public class FeedbackActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_content)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        titleText.setText("意见反馈");
    }

    @OnClick({R2.id.ll_back, R2.id.btn_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.btn_submit) {
            // The trimmed text is checked so whitespace-only input is refused, but the untrimmed
            // text is what gets sent.
            if ("".equals(etContent.getText().toString().trim())) {
                ToastUtils.showShortToast("请输入反馈内容！");
                return;
            }
            feedback();
        }
    }

    private void feedback() {
        // UidJsonBean is reused as the body; Gson writes its fields out as the JSON keys.
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setContent(etContent.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/opinion")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Only "0" counts as success; on any other result the screen stays open
                        // with the text still in place.
                        if ("0".equals(data.getResult())) {
                            ToastUtils.showShortToast("提交成功！");
                            ViewManager.getInstance().finishActivity();
                        } else {
                            ToastUtils.showShortToast(data.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String failMessage) {
                        // A request failure keeps the screen and its text as they are.
                        ToastUtils.showShortToast(failMessage);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });
    }
}
