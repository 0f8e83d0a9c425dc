/*
 * Hosts a RichEditText together with a FontStylePanel whose style clicks are forwarded to the
 * editor's toggleStyle. The done button returns the editor's HTML under the "html" extra with
 * RESULT_OK. The back button finishes without setting a result here.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.fuhtml.FontStylePanel;
import com.gallelix.lxkj.main.fuhtml.RichEditText;

/**
 * 富文本编辑：选中文字后用样式面板设置粗体、斜体、下划线，完成时以 HTML 返回（"html"）
 */
public class TestHtmlActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.richEditText)
    RichEditText richEditText;
    @BindView(R2.id.fontStylePanel)
    FontStylePanel fontStylePanel;
    @BindView(R2.id.setting)
    LinearLayout setting;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_html;
    }

    @Override
    protected void initView() {
        titleText.setText("编辑");
        tvRight.setText("完成");
        // The panel does no styling itself; every style click is handed to
        // richEditText.toggleStyle.
        fontStylePanel.setOnStyleClickListener(richEditText::toggleStyle);
    }

    @OnClick({R2.id.ll_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            setResult(RESULT_OK, new Intent().putExtra("html", richEditText.getHtml()));
        }
        // Both buttons finish the screen; only done sets a result first.
        ViewManager.getInstance().finishActivity();
    }
}
