/*
 * Shows a text page whose title and HTML body both come from the launching intent, under the
 * "title" and "content" extras. The body is rendered with Html.fromHtml so simple markup shows as
 * styled text, while the title is set as plain text; the back row closes the page through
 * ViewManager.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;

public class TextActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    /**
     * Both start empty but initView replaces them with the intent extras; getStringExtra returns
     * null when an extra was not supplied.
     */
    private String title = "", content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        titleText.setText(title);
        tvContent.setText(Html.fromHtml(content));

    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }
}
