/*
 * Shows a list of categories beside a pager that holds one ClassItemFragment per category, with
 * the title set to "保洁清洗". initView wires the list and its click handler, then asks the server for
 * the categories. On success the shared classLists is refilled with the first entry selected, and
 * only then is the pager adapter created and attached. Both the list adapter and MyPagerAdapter
 * read the same classLists, so a row index and a page index always refer to the same category, and
 * tapping a row selects it and moves the pager to that index.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.bean.NullJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.widget.NoScrollViewPager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ClassClassAdapter;
import com.gallelix.lxkj.main.entity.ClassAllBean;
import com.gallelix.lxkj.main.entity.ClassCleanBean;
import com.gallelix.lxkj.main.ui.fragment.ClassItemFragment;

import java.util.ArrayList;

/**
 * 类别
 */
public class ClassActivity extends BaseActivity {
    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_class)
    RecyclerView rvClass;
    @BindView(R2.id.vp_class)
    NoScrollViewPager vpClass;

    /**
     * Built over classLists in initView and refreshed with notifyDataSetChanged whenever the list
     * or its selection flags change.
     */
    private ClassClassAdapter allClassAdapter;
    private String type = "";
    private MyPagerAdapter mAdapter;
    /**
     * Handed to the list adapter and read directly by MyPagerAdapter, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private ArrayList<ClassAllBean> classLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class;
    }

    @Override
    protected void initView() {
        // The back control is hidden on this screen, although its click handler is still bound.
        llBack.setVisibility(View.GONE);
        titleText.setText("保洁清洗");

        LinearLayoutManager infoManager = new LinearLayoutManager(this);
        rvClass.setLayoutManager(infoManager);

        allClassAdapter = new ClassClassAdapter(R.layout.item_class, classLists);
        allClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so exactly one row ends up selected; tapping row 2 while
                // row 0 is selected leaves only row 2 flagged.
                for (int j = 0; j < classLists.size(); j++) {
                    classLists.get(j).setSelected(false);
                }
                classLists.get(position).setSelected(true);
                // A full refresh is used because at least two rows change: the old selection and
                // the new one.
                allClassAdapter.notifyDataSetChanged();
                // The page index equals the row index because the pager adapter's count and pages
                // come from the same list.
                vpClass.setCurrentItem(position);
            }
        });
        rvClass.setAdapter(allClassAdapter);

        // Called after the adapter is attached so the response can notify it directly.
        getClassList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    // 获取分类
    private void getClassList() {

        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("")
                .bodyType(DataType.JSON_OBJECT, ClassCleanBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<ClassCleanBean>() {
                    @Override
                    public void onSuccess(ClassCleanBean bean) {
                        // A result of "0" means success; any other value shows the server's note
                        // and leaves the current list and pager untouched.
                        if ("0".equals(bean.getResult())) {

                            // Cleared first so a repeated load replaces the categories instead of
                            // appending duplicates.
                            classLists.clear();
                            for (int i = 0; i < bean.getDataList().size(); i++) {
                                ClassAllBean mClassAllBean = new ClassAllBean();
                                mClassAllBean.setCid(bean.getDataList().get(i).getCid());
                                mClassAllBean.setName(bean.getDataList().get(i).getName());
                                mClassAllBean.setSelected(false);
                                // The first category starts selected, matching the pager's
                                // setCurrentItem(0) below.
                                if (i == 0) {
                                    mClassAllBean.setSelected(true);
                                }
                                classLists.add(mClassAllBean);
                            }

                            allClassAdapter.notifyDataSetChanged();


                            // Created only after classLists is filled, so the pager sees the final
                            // count when it first asks for pages.
                            mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                            vpClass.setAdapter(mAdapter);
                            // The limit counts pages kept on each side of the current one, so with
                            // 4 categories and a limit of 4 every page stays alive; ViewPager
                            // raises a value below 1, such as an empty list's 0, to 1.
                            vpClass.setOffscreenPageLimit(classLists.size());
                            vpClass.setCurrentItem(0);

                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport failures only show the message; the list keeps whatever it
                        // held before.
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * Pager adapter whose count, titles and pages are all read from classLists at the moment the
     * pager asks.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return classLists.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the category name at that index.
            return classLists.get(position).getName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment for the category id at that position.
            return ClassItemFragment.getInstance(classLists.get(position).getCid());
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
