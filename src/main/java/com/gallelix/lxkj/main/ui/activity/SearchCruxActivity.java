/*
 * Drives a search screen with two tag clouds: hot keywords loaded once from the server by getHot,
 * and the search history kept by SearchUtils. A search can start from the keyboard's search action
 * or from the right icon. Either way the text is saved through SearchUtils, put at the front of
 * listHistory, the history adapter is refreshed and the keyboard is hidden. onResume reloads
 * listHistory from SearchUtils, and the close icon empties the stored history before reloading it.
 * listHot and listHistory are the lists the two adapters were built on, so they are changed in
 * place and each change is followed by notifyDataChanged.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.SearchUtils;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.view.ClearEditText2;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.CruxAdapter;
import com.gallelix.lxkj.main.entity.KeywordsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchCruxActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R2.id.tfl_history)
    TagFlowLayout tflHistory;
    @BindView(R2.id.et_search)
    ClearEditText2 etSearch;
    private CruxAdapter cruxAdapterHot;
    private CruxAdapter cruxAdapterHistory;
    /**
     * Once the adapters are built on these lists, their contents are replaced in place rather than
     * the fields being reassigned, so the adapters keep showing the current data.
     */
    private List<String> listHot = new ArrayList<>();
    private List<String> listHistory = new ArrayList<>();

    @Override
    protected void onResume() {
        // This uses cruxAdapterHistory, so initView must already have created it. The loop copies
        // SearchUtils' entries one by one into the list the adapter holds, keeping their order.
        super.onResume();
        //重新获取搜索历史 重新赋值
        listHistory.clear();
        for (int i = 0; i < SearchUtils.getSearchHistory().size(); i++) {
            listHistory.add(SearchUtils.getSearchHistory().get(i));
        }
        //通知配接器数据变化做相应操作(必须的,否则不会更新UI)
        cruxAdapterHistory.notifyDataChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_crux;
    }

    @Override
    protected void initView() {
        titleText.setText("搜索");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action, or for empty text, leaves the event to default handling. The check is
                // isEmpty, so text made only of spaces still counts as a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String edit = etSearch.getText().toString();
                    if (edit.isEmpty()) {
                        ToastUtils.showShortToast("请输入搜索内容");
                        return false;
                    }
                    SearchUtils.saveSearchHistory(edit);
                    // Index 0 puts the newest search first in the cloud. No duplicate check is
                    // made here, so the same text searched twice is added twice to this list.
                    listHistory.add(0, edit);
                    //通知配接器数据变化做相应操作(必须的,否则不会更新UI)
                    cruxAdapterHistory.notifyDataChanged();
                    hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });

        ///热搜
        listHistory = SearchUtils.getSearchHistory();
        // listHot is still empty here; the hot cloud fills only when getHot's response arrives.
        cruxAdapterHot = new CruxAdapter(SearchCruxActivity.this, listHot);
        tflHot.setAdapter(cruxAdapterHot);
        tflHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        ///历史记录
        cruxAdapterHistory = new CruxAdapter(SearchCruxActivity.this, listHistory);
        // The history adapter was just built on the list that SearchUtils.getSearchHistory()
        // returned above. That object, not the initial empty ArrayList, is what later clear and
        // add calls change.
        tflHistory.setAdapter(cruxAdapterHistory);
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        // This starts after both adapters exist, because the success callback notifies
        // cruxAdapterHot.
        getHot();
    }

    @OnClick({R2.id.ll_back, R2.id.iv_right, R2.id.iv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_right) {
            String edit = etSearch.getText().toString();
            if (edit.isEmpty()) {
                ToastUtils.showShortToast("请输入搜索内容");
                return;
            }
            SearchUtils.saveSearchHistory(edit);
            listHistory.add(0, edit);
            //通知配接器数据变化做相应操作(必须的,否则不会更新UI)
            cruxAdapterHistory.notifyDataChanged();
            hideKeyboard(etSearch);
        } else if (id == R.id.iv_close) {
            ///清空历史记录
            SearchUtils.emptySearchHistory();
            //清空本地数据集合
            listHistory.clear();
            //重新赋值
            for (int i = 0; i < SearchUtils.getSearchHistory().size(); i++) {
                // This copies back whatever SearchUtils reports after emptying, so the cloud
                // matches the stored history.
                listHistory.add(SearchUtils.getSearchHistory().get(i));
            }
            //通知配接器数据变化做相应操作(必须的,否则不会更新UI)
            cruxAdapterHistory.notifyDataChanged();
        }
    }

    ///获取热词
    private void getHot() {


        // Posts an empty NullJsonBean as JSON and expects a KeywordsBean. onError does nothing, so
        // such errors leave the hot cloud unchanged and show no message.
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.1/jeeplus-vue")
                .url("jeeplus-vue/api/user/userInfo")
                .bodyType(DataType.JSON_OBJECT, KeywordsBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<KeywordsBean>() {

                    @Override
                    public void onError(int status, String error) {
                    }

                    @Override
                    public void onSuccess(KeywordsBean info) {
                        // A result of "0" means success. Any other value, including a null result,
                        // shows resultNote instead.
                        if (!"0".equals(info.getResult())) {

                            ToastUtils.showShortToast(info.getResultNote());
                        } else {
                            // Clearing and refilling keeps the same list object the hot adapter
                            // holds. For example, a response list of three words yields three
                            // tags.
                            listHot.clear();
                            for (int i = 0; i < info.getDataList().size(); i++) {
                                listHot.add(info.getDataList().get(i));
                            }
                            //通知配接器数据变化做相应操作(必须的,否则不会更新UI)
                            cruxAdapterHot.notifyDataChanged();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                });

    }
}
