/*
 * Loads a list of entries from the infoCenter/list endpoint once, when the screen is created, and
 * shows them in a RecyclerView. Tapping an entry opens the /main/webview route with that entry's
 * title and url. initView fills the bound views, creates the adapter over noviceList and then
 * starts the request. The response callback adds to that same list and notifies the adapter. The
 * click handler reads from the same list by position.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.NoviceAdapter;
import com.gallelix.lxkj.main.entity.NoviceBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under /main/novice, so other screens open it by path rather than by
 * class.
 */
@Route(path = "/main/novice")
public class NoviceActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    /**
     * The adapter is given this list instance, so the list is only changed in place. Each change
     * must be followed by a notify call for the RecyclerView to redraw.
     */
    List<NoviceBean.DataBean> noviceList = new ArrayList<>();
    private NoviceAdapter noviceAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        // Runs after the @BindView fields are set, since it dereferences titleText right away.
        titleText.setText("常见问题");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        // The third argument here is 1, while NoviceMsgActivity passes 2 with the same item
        // layout.
        noviceAdapter = new NoviceAdapter(R.layout.item_novice, noviceList,1);
        noviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes noviceList directly, which matches the row because the
                // adapter displays that same list. Title and url travel as string extras.
                ARouter.getInstance().build("/main/webview").withString("title",noviceList.get(position).getTitle()).withString("url",noviceList.get(position).getUrl()).navigation();
            }
        });
        rvRecycle.setAdapter(noviceAdapter);

        // The request is issued once per creation and this screen has no refresh or paging. The
        // list holds whatever the first successful response returned.
        getNovice();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }
    /**
     * Posts an empty JSON object serialized from NullJsonBean, and the body is parsed into
     * NoviceBean.
     */
    private void getNovice() {
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/infoCenter/list")
                .bodyType(DataType.JSON_OBJECT, NoviceBean.class) //解析的实体类
                .paramsJson(new Gson().toJson(new NullJsonBean())) //传递的参数放这里
                .build()
                .postJson(new OnResultListener<NoviceBean>() { //联网回调
                    @Override
                    public void onSuccess(NoviceBean bean) {
                        // A result of "0" counts as success. Any other value shows the server's
                        // resultNote and leaves the list untouched.
                        if ("0".equals(bean.getResult())) {
                            noviceList.addAll(bean.getData());
                            noviceAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }
}
