/*
 * Shows the installed app's version name under a fixed title and closes the screen when the back
 * view is tapped. The text is built once in initView as "当前版本：V" followed by the name that
 * APKVersionCodeUtils returns.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.utils.APKVersionCodeUtils;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;

/**
 * 版本信息：当前安装的版本
 */
public class UpdateActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        titleText.setText("版本信息");
        tvVersion.setText("当前版本：V" + APKVersionCodeUtils.getVerName(this));
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        // Only ll_back is bound to this method, so any other id does nothing.
        if (view.getId() == R.id.ll_back) {
            // The activity is closed through the shared ViewManager.
            ViewManager.getInstance().finishActivity();
        }
    }
}
