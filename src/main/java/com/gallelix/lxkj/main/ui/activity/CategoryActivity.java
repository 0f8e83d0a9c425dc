/*
 * Shows the subcategories of the category passed in the intent as a horizontal strip, with a paged
 * list of projects for the selected subcategory. Results are filtered by the province, city and
 * district stored in preferences. initView calls getClassList, whose response preselects the first
 * subcategory and triggers autoRefresh. That reaches onRefresh, which resets paging and calls
 * getInfoList. Tapping a subcategory triggers the same refresh path, while load-more calls
 * getInfoList only while isUpdate is true. The fields page, isUpdate, class2Id and the two backing
 * lists are shared state across these callbacks.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.Class2Adapter;
import com.gallelix.lxkj.main.adapter.ProjectAdapter;
import com.gallelix.lxkj.main.entity.Class2ListBean;
import com.gallelix.lxkj.main.entity.ClassAllBean;
import com.gallelix.lxkj.main.entity.ProjectListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity implements OnRefreshLoadmoreListener {


    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_class)
    RecyclerView rvClass;
    @BindView(R2.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_info)
    SmartRefreshLayout srlInfo;

    private Class2Adapter allClassAdapter;
    private ProjectAdapter infoAdapter;

    /**
     * Id of the selected subcategory, sent as the project query's type id. It is set to the first
     * entry when the tree loads, and to the tapped entry after that.
     */
    private String class2Id = "";
    private String classId = "";
    private String className = "";
    /**
     * Backing list shared with allClassAdapter. It is changed in place and then notified, so
     * assigning a new list here would disconnect the adapter.
     */
    private ArrayList<ClassAllBean> classLists = new ArrayList<>();
    /**
     * Backing list of infoAdapter. It grows page by page and is cleared only when page 1 is
     * loaded.
     */
    private List<ProjectListBean.DataBean> infoList = new ArrayList<>();
    /**
     * Number of the next page to request. A refresh resets it to 1, and it advances only after a
     * page that is not the last.
     */
    private int page = 1;
    /**
     * Becomes false once the last page has arrived, which makes load-more do nothing until the
     * next refresh.
     */
    private Boolean isUpdate = true;
    private String province = "";
    private String city = "";
    private String district = "";
    private String provincesB = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initView() {
        // These location values go into every project query.
        if (SPUtils.getInstance("location") != null) {
            province = SPUtils.getInstance("location").getString("province");
            city = SPUtils.getInstance("location").getString("city");
            district = SPUtils.getInstance("location").getString("district");
        }
        // classId selects whose subcategories are fetched, and className becomes the title.
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        titleText.setText(className);
        srlInfo.setOnRefreshLoadmoreListener(this);

        rvInfo.setNestedScrollingEnabled(false);
        LinearLayoutManager mAllManager = new LinearLayoutManager(this);
        mAllManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClass.setLayoutManager(mAllManager);
        allClassAdapter = new Class2Adapter(R.layout.item_class2, classLists);
        allClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every entry is cleared, the tapped one is marked, and then
                // autoRefresh reloads projects from page 1 for the new class2Id.
                for (int i = 0; i < classLists.size(); i++) {
                    classLists.get(i).setSelected(false);
                }
                classLists.get(position).setSelected(true);
                allClassAdapter.notifyDataSetChanged();
                class2Id = classLists.get(position).getCid();
                srlInfo.autoRefresh();
            }
        });
        rvClass.setAdapter(allClassAdapter);

        LinearLayoutManager mInfoManager = new LinearLayoutManager(mContext);
        rvInfo.setLayoutManager(mInfoManager);
        infoAdapter = new ProjectAdapter(R.layout.item_info, infoList);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Details require a logged-in user. Otherwise the login route is opened and the
                // project id is not passed on.
                if (GlobalInfo.isLogin()) {
                    startActivity(new Intent(mContext, InfoDetailsActivity.class)
                            .putExtra("projectId",infoList.get(position).getId()));
                } else {
                    ARouter.getInstance().build("/login/login")
                            .navigation();
                }
            }
        });
        rvInfo.setAdapter(infoAdapter);

        // Starting point of all loading. The project list is first requested from this call's
        // response, not from here.
        getClassList();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate) {
            getInfoList();
        }
        // The indicator is closed right after the request is sent, not when its response arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the old list instead of appending to it.
        page = 1;
        isUpdate = true;
        getInfoList();
        refreshLayout.finishRefresh();
    }

    /**
     * 获取小类树
     */
    private void getClassList() {
        UidJsonBean jsonBean = new UidJsonBean();
        // Only the id is set, taken from the classId extra.
        jsonBean.setId(classId);

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/category/two")
                .bodyType(DataType.JSON_OBJECT, Class2ListBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<Class2ListBean>() {
                    @Override
                    public void onSuccess(Class2ListBean result) {
                        if ("0".equals(result.getResult())) {
                            classLists.clear();
                            // The first subcategory is preselected and becomes class2Id, so the
                            // list loaded by the following autoRefresh matches the highlighted
                            // tab. An empty data list leaves classLists empty and class2Id
                            // unchanged, yet autoRefresh still runs.
                            for (int i = 0; i < result.getData().size(); i++) {
                                ClassAllBean clas = new ClassAllBean();
                                clas.setCid(result.getData().get(i).getId());
                                clas.setName(result.getData().get(i).getName());
                                clas.setSelected(false);
                                if (i == 0) {
                                    clas.setSelected(true);
                                    class2Id = result.getData().get(i).getId();
                                }
                                classLists.add(clas);
                            }

                            allClassAdapter.notifyDataSetChanged();
                            srlInfo.autoRefresh();
                        } else {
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

    /**
     * 根据小类获取项目
     */
    private void getInfoList() {
        // Sends the stored location, class2Id and belong "1", asking for page number page with 10
        // items per page.
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setProvince(province);
        jsonBean.setCity(city);
        jsonBean.setArea(district);
        jsonBean.setTypeId(class2Id);
        jsonBean.setBelong("1");
        jsonBean.setPageNo(page + "");
        jsonBean.setPageSize("10");

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/project/list")
                .bodyType(DataType.JSON_OBJECT, ProjectListBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<ProjectListBean>() {
                    @Override
                    public void onSuccess(ProjectListBean result) {
                        if ("0".equals(result.getResult())) {
                            // An empty first page shows the empty-state layout and clears the
                            // list. It then returns before the paging step, so page stays 1 and
                            // isUpdate stays true, and a later load-more asks for page 1 again.
                            if (page == 1 && result.getData().size() == 0) {
                                if (null != rlNull) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    infoList.clear();
                                    infoAdapter.notifyDataSetChanged();
                                }
                                return;
                            } else {
                                if (null != rlNull) {
                                    rlNull.setVisibility(View.GONE);
                                }
                            }
                            // Page 1 replaces the list, while later pages append to it.
                            if (page == 1) {
                                infoList.clear();
                            }
                            for (int i = 0; i < result.getData().size(); i++) {
                                infoList.add(result.getData().get(i));
                            }
                            infoAdapter.notifyDataSetChanged();

                            // Example with pageTotal 3: loading pages 1 and 2 advances page to 2
                            // and then 3. Once page 3 arrives, page equals pageTotal, isUpdate
                            // turns false, and page stays 3.
                            if (page == result.getPageTotal()) {
                                isUpdate = false;
                            } else {
                                isUpdate = true;
                                page++;
                            }
                        } else {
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
