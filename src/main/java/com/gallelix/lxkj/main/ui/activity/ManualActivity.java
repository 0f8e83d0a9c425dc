/*
 * Shows the operations manual menu and opens ManualDetailsActivity for the chosen section. One
 * click handler serves all five rows: back closes the screen through ViewManager, and each of the
 * four section rows starts the detail screen with its own type value, from 0 to 3, in the intent.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;

/**
 * @描述 运营手册
 */
public class ManualActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual;
    }

    @Override
    protected void initView() {
        titleText.setText("运营手册");
    }

    @OnClick({R2.id.ll_back,
            R2.id.ll_manual_join,
            R2.id.ll_manual_commodity,
            R2.id.ll_manual_show,
            R2.id.ll_manual_operate})
    public void onViewClicked(View view) {

        // The clicked view's id picks the branch; an id outside these five does nothing.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.ll_manual_join) {

            // join sends 0, commodity 1, show 2 and operate 3; this mapping exists only here, so
            // the detail screen's handling of type must stay in step with it.
            startActivity(new Intent(mContext, ManualDetailsActivity.class).putExtra("type", 0));

        } else if (view.getId() == R.id.ll_manual_commodity) {

            startActivity(new Intent(mContext, ManualDetailsActivity.class).putExtra("type", 1));

        } else if (view.getId() == R.id.ll_manual_show) {

            startActivity(new Intent(mContext, ManualDetailsActivity.class).putExtra("type", 2));

        } else if (view.getId() == R.id.ll_manual_operate) {

            startActivity(new Intent(mContext, ManualDetailsActivity.class).putExtra("type", 3));

        }
    }
}
