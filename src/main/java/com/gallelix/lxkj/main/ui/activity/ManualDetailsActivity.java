/*
 * Shows one section of the operating manual, chosen by the integer extra type (0 to 3). initView
 * picks the title from TITLES and requests that type's items. On success, each item's title and
 * content are joined into one HTML string rendered in tvContent.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.Constants;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.entity.ManualListBean;

/**
 * @描述 运营手册详情（type 0 入驻须知 1 商品管理 2 店秀 3 店铺运营）
 */
public class ManualDetailsActivity extends BaseActivity {
    /**
     * Indexed directly by the type extra, so type must be between 0 and 3.
     */
    private static final String[] TITLES = {"入驻须知", "商品管理", "店秀", "店铺运营"};

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, the first section.
        int type = getIntent().getIntExtra("type", 0);
        titleText.setText(TITLES[type]);
        getManual(type);
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    private void getManual(int type) {
        UidJsonBean bean = new UidJsonBean();
        // The type travels as a string in the request body.
        bean.setType(type + "");
        new HttpClient.Builder()
                .baseUrl(Constants.MAIN_API)
                .url(Constants.MANUALLIST)
                .bodyType(DataType.JSON_OBJECT, ManualListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<ManualListBean>() {
                    @Override
                    public void onSuccess(ManualListBean result) {
                        if ("0".equals(result.getResult())) {
                            StringBuilder html = new StringBuilder();
                            for (ManualListBean.DataListBean item : result.getDataList()) {
                                // Two items A/x and B/y produce
                                // "<b>A</b><br>x<br><br><b>B</b><br>y<br><br>": bold title, line
                                // break, content, then a blank line. Content is appended as-is, so
                                // any markup in it is rendered.
                                html.append("<b>").append(item.getTitle()).append("</b><br>").append(item.getContent()).append("<br><br>");
                            }
                            tvContent.setText(Html.fromHtml(html.toString()));
                        } else {
                            // A result other than "0" leaves the content empty and shows the
                            // server's note.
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
