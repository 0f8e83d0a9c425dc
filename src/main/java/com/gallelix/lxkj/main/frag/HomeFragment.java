/*
 * Builds a home screen from several backend lists: a banner, a notice marquee, a paged grid of
 * categories and a list of projects. Each list is fetched by POSTing JSON, and all of them are
 * reloaded together from onRefresh. The chosen province, city and district are kept in fields, and
 * every request except the category one sends them. These fields are read from the "location"
 * preferences at start or on a sticky REvent of type "1". The three-level picker can also set
 * them, and it then refreshes and posts a sticky REvent of type "2". initView must run first,
 * because it wires the refresh listener, EventBus, the banner and the list adapter before the
 * first refresh.
 */
package com.gallelix.lxkj.main.frag;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallelix.lxkj.common.base.BaseLazyFragment;
import com.gallelix.lxkj.common.bean.JsonBean;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.event.REvent;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.GetJsonDataUtil;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.common.widget.GlideImageLoader;
import com.gallelix.lxkj.common.widget.WrapContentHeightViewPager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.ProjectAdapter;
import com.gallelix.lxkj.main.entity.CategoryListBean;
import com.gallelix.lxkj.main.entity.CustomerBean;
import com.gallelix.lxkj.main.entity.HomeBean;
import com.gallelix.lxkj.main.entity.NotaiceListBean;
import com.gallelix.lxkj.main.entity.ProjectListBean;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.NoviceSystemActivity;
import com.gallelix.lxkj.main.ui.activity.SearchActivity;
import com.gallelix.lxkj.main.ui.fragment.ClassHomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class HomeFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {


    @BindView(R2.id.banner_home)
    Banner bannerHome;
    @BindView(R2.id.vp_class)
    WrapContentHeightViewPager vpClass;
    @BindView(R2.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R2.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.tv_more)
    TextView tvMore;
    @BindView(R2.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * Adapter for the project list; it is backed by infoList, so the list must be changed in place
     * and then notified, never reassigned.
     */
    private ProjectAdapter infoAdapter;
    private List<ProjectListBean.DataBean> infoList = new ArrayList<>();
    /**
     * Next page number to request from the project list endpoint; onRefresh resets it to 1 and a
     * successful non-final page advances it.
     */
    private int page = 1;
    /**
     * True while more project pages remain; set false once the page just loaded equals the
     * server's pageTotal.
     */
    private Boolean isUpdate = true;

    /**
     * Picker data in parallel form: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Picker selection joined into one string: province plus city plus district, with the city
     * left out when it equals the province.
     */
    private String provincesB = "";

    /**
     * Banner entries in display order, so a banner click position indexes straight into this list.
     */
    private List<HomeBean.DataBean> bannerList = new ArrayList<>();
    private List<String> bannerImages = new ArrayList<>();
    private List<NotaiceListBean.DataBean> tipList = new ArrayList<>();
    private List<CategoryListBean.DataBean> classList = new ArrayList<>();
    /**
     * Number of category pages of ten items each, as computed from the last category response; it
     * is used as the pager's page count.
     */
    private int cSize = 0;
    private MyPagerAdapter mAdapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_home;
    }


    /**
     * Sticky, so an REvent posted before this fragment registers is still delivered on
     * registration. Only an enabled event of type "1" reloads the saved location and starts a
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(REvent event) {
        if (event.isR()) {
            if (event.getType().equals("1")) {
                // Reads the same three keys that the picker writes, so a location chosen elsewhere
                // replaces this fragment's region.
                if (SPUtils.getInstance("location") != null) {
                    province = SPUtils.getInstance("location").getString("province");
                    city = SPUtils.getInstance("location").getString("city");
                    district = SPUtils.getInstance("location").getString("district");
                    tvCity.setText(district);
                    srlHome.autoRefresh();
                }
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Pull-down calls onRefresh on this fragment, and that is where all of the screen's data
        // is loaded.
        srlHome.setOnRefreshLoadmoreListener(this);
        // Load-more is switched off here, so the project list is filled through refresh.
        srlHome.setEnableLoadmore(false);
        // Registered here and unregistered in onDestroyView; the two calls must stay paired, or
        // the bus keeps delivering events to a fragment whose views are gone.
        EventBus.getDefault().register(this);
        // The region fields start as empty strings and stay that way if nothing is read here, so
        // early requests would carry an empty region.
        if (SPUtils.getInstance("location") != null) {
            province = SPUtils.getInstance("location").getString("province");
            city = SPUtils.getInstance("location").getString("city");
            district = SPUtils.getInstance("location").getString("district");
            tvCity.setText(district );
        }else {
            ToastUtils.showShortToast("请选择地区查看信息");
        }

        bannerHome.setImageLoader(new GlideImageLoader());
        // 指示器居中
        bannerHome.setIndicatorGravity(BannerConfig.CENTER);
        // The banner starts with the still-empty bannerImages list; getHome later supplies the
        // real images through update.
        bannerHome.setImages(bannerImages);
        bannerHome.setDelayTime(4000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner of type "0" opens the project detail screen with its project id. Any
                // other type opens the web view route, using the banner's content as the URL.
                if (bannerList.get(position).getType().equals("0")) {
                    startActivity(new Intent(getActivity(), InfoDetailsActivity.class).putExtra("projectId", bannerList.get(position).getProjectId()));
                } else {
                    ARouter.getInstance().build("/main/webview").withString("title", bannerList.get(position).getTitle()).withString("url", bannerList.get(position).getContent()).navigation();
                }
            }
        });
        bannerHome.start();


        rvInfo.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvInfo.setLayoutManager(manager);
        infoAdapter = new ProjectAdapter(R.layout.item_info, infoList);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a project requires a logged-in user; otherwise the login route is opened
                // instead.
                if (GlobalInfo.isLogin()) {
                    startActivity(new Intent(getActivity(), InfoDetailsActivity.class).putExtra("projectId", infoList.get(position).getId()));
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }

            }
        });
        rvInfo.setAdapter(infoAdapter);

        // Starts the first load; the refresh layout then calls onRefresh.
        srlHome.autoRefresh();


    }

    /**
     * Visibility callbacks do no work; loading starts from initView and from refreshes.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.tv_city, R2.id.ll_home_search, R2.id.tv_more, R2.id.tv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Dispatches on the clicked view id: city opens the region picker, the search bar opens
        // the search screen, more opens the novice screen, and tv_search reloads the home data.
        if (id == R.id.tv_city) {
            showPickerView();
        } else if (id == R.id.ll_home_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        } else if (id == R.id.tv_more) {
            startActivity(new Intent(getActivity(), NoviceSystemActivity.class));
        } else if (id == R.id.tv_search) {
            srlHome.autoRefresh();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

        // Fetches another page only while the last response was not the final page.
        if (isUpdate) {
            getInfoList();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and isUpdate before getInfoList makes the first response replace the
        // project list instead of appending to it.
        page = 1;

        isUpdate = true;
        // The five requests are asynchronous and independent, so their responses may arrive in any
        // order.
        getPhone();
        getHome();
        getNotice();
        getHomeClass();
        getInfoList();
        // Ends the refresh indicator at once rather than waiting for the responses.
        refreshLayout.finishRefresh();
    }

    //获取平台客服
    private void getPhone() {
        // Sends the current region and, when the result is "0", saves the customer service phone
        // under "customerPhone" in the default preferences.
        UidJsonBean bean = new UidJsonBean();
        bean.setProvince(province);
        bean.setCity(city);
        bean.setArea(district);
        new HttpClient.Builder().baseUrl("https://203.0.113.10/jeeplus-vue").url("jeeplus-vue/api/customerService")
                .bodyType(DataType.JSON_OBJECT, CustomerBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<CustomerBean>() {
            @Override
            public void onSuccess(CustomerBean data) {
                // Across these calls, result "0" means success; any other result shows the
                // server's resultNote, while onError is ignored.
                if ("0".equals(data.getResult())) {
                    SPUtils.getInstance().put("customerPhone", data.getPhone());
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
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

    //获取轮播
    private void getHome() {
        UidJsonBean bean = new UidJsonBean();
        bean.setProvince(province);
        bean.setCity(city);
        bean.setArea(district);
        new HttpClient.Builder().baseUrl("https://203.0.113.10/jeeplus-vue").url("jeeplus-vue/api/carousel/list")
                .bodyType(DataType.JSON_OBJECT, HomeBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<HomeBean>() {
            @Override
            public void onSuccess(HomeBean data) {
                if ("0".equals(data.getResult())) {
                    List<String> images = new ArrayList<>();
                    // Both lists are cleared first, so a refresh replaces the banners instead of
                    // adding to them. bannerList and the images must stay the same length, because
                    // clicks index bannerList by banner position.
                    bannerList.clear();
                    bannerImages.clear();

                    for (int i = 0; i < data.getData().size(); i++) {
                        bannerList.add(data.getData().get(i));
                        bannerImages.add(data.getData().get(i).getPictuire());
                        images.add(data.getData().get(i).getPictuire());
                    }
                    bannerHome.update(images);

                } else {
                    ToastUtils.showShortToast(data.getResultNote());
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

    //获取金刚区
    private void getHomeClass() {
        // The category request carries no region fields, so the category grid does not depend on
        // the chosen location.
        UidJsonBean bean = new UidJsonBean();

        new HttpClient.Builder().baseUrl("https://203.0.113.10/jeeplus-vue").url("jeeplus-vue/api/category/list")
                .bodyType(DataType.JSON_OBJECT, CategoryListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<CategoryListBean>() {
            @Override
            public void onSuccess(CategoryListBean data) {
                if ("0".equals(data.getResult())) {
                    // An empty response leaves the previous categories and pager in place.
                    if (data.getData().size() > 0) {
                        // Ceiling division into pages of ten, for example 23 categories gives (23
                        // + 9) / 10 = 3 pages.
                        cSize = (data.getData().size() + 9) / 10;
                        classList.clear();
                        classList.addAll(data.getData());
                        // A new adapter is built on every successful response, so the pager asks
                        // for all of its pages again from the new classList.
                        mAdapter = new MyPagerAdapter(getChildFragmentManager());
                        vpClass.setAdapter(mAdapter);
                        // Keeps every category page alive alongside the no-op destroyItem in
                        // MyPagerAdapter.
                        vpClass.setOffscreenPageLimit(cSize);//缓存页面数量
                        vpClass.setCurrentItem(0);
                    }
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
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

    //获取项目列表
    private void getInfoList() {
        UidJsonBean bean = new UidJsonBean();
        bean.setProvince(province);
        bean.setCity(city);
        bean.setArea(district);
        // Requests pages of 10 with belong "1" for the current region; page is sent as a string.
        bean.setBelong("1");
        bean.setPageNo(page + "");
        bean.setPageSize("10");

        new HttpClient.Builder().baseUrl("https://203.0.113.10/jeeplus-vue").url("jeeplus-vue/api/project/list")
                .bodyType(DataType.JSON_OBJECT, ProjectListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<ProjectListBean>() {
            @Override
            public void onSuccess(ProjectListBean data) {
                if ("0".equals(data.getResult())) {
                    // An empty first page shows the empty-state view and clears the list, then
                    // returns without changing page or isUpdate.
                    if (page == 1 && data.getData().size() == 0) {
                        // The null check guards against a response arriving after the views are
                        // gone; in that case the list is not cleared either.
                        if (rlNull != null) {
                            rlNull.setVisibility(View.VISIBLE);
                            infoList.clear();
                            infoAdapter.notifyDataSetChanged();
                        }
                        return;
                    } else {
                        if (rlNull != null) {
                            rlNull.setVisibility(View.GONE);
                        }
                    }

                    // Page 1 replaces the list, and later pages are appended after the existing
                    // items.
                    if (page == 1) {
                        infoList.clear();
                    }
                    for (int i = 0; i < data.getData().size(); i++) {
                        infoList.add(data.getData().get(i));
                    }
                    infoAdapter.notifyDataSetChanged();

                    // For example, page 1 of a pageTotal of 3 sets isUpdate true and moves page to
                    // 2. Page 3 of 3 sets isUpdate false and leaves page at 3.
                    if (page == data.getPageTotal()) {
                        isUpdate = false;
                    } else {
                        isUpdate = true;
                        page++;
                    }

                } else {
                    ToastUtils.showShortToast(data.getResultNote());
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

    //获取公告列表
    private void getNotice() {

        UidJsonBean bean = new UidJsonBean();
        bean.setProvince(province);
        bean.setCity(city);
        bean.setArea(district);
        new HttpClient.Builder().baseUrl("https://203.0.113.10/jeeplus-vue").url("jeeplus-vue/api/notices/list")
                .bodyType(DataType.JSON_OBJECT, NotaiceListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<NotaiceListBean>() {
            @Override
            public void onSuccess(NotaiceListBean data) {
                if ("0".equals(data.getResult())) {
                    // tipList is replaced wholesale, and the marquee shows one title per entry in
                    // the same order. A marquee click position therefore indexes tipList.
                    tipList.clear();
                    tipList.addAll(data.getData());
                    List<String> info = new ArrayList<>();
                    for (int i = 0; i < tipList.size(); i++) {
                        info.add(tipList.get(i).getTitle());
                    }
                    marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                    marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, TextView textView) {
                            // Opens the notice's detail text as the URL in the web view route,
                            // with its title.
                            ARouter.getInstance().build("/main/webview")
                                    .withString("title", tipList.get(position).getTitle())
                                    .withString("url", tipList.get(position).getDetail())
                                    .navigation();
                        }
                    });
                } else {
                    ToastUtils.showShortToast(data.getResultNote());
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


    //下拉框选择城市
    private void showPickerView() {// 弹出选择器

        // Rebuilds the picker data from the asset file each time the picker opens.
        initJsonData();

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                district = options3Items.get(options1).get(options2).get(options3);
                // When the city name equals the province name, the city is left out of the
                // combined string. For example, province "X", city "X" and district "Y" give "XY"
                // rather than "XXY".
                if (province.equals(city)) {
                    provincesB = options1Items.get(options1).getPickerViewText() +
                            options3Items.get(options1).get(options2).get(options3);
                } else {
                    provincesB = options1Items.get(options1).getPickerViewText() +
                            options2Items.get(options1).get(options2) +
                            options3Items.get(options1).get(options2).get(options3);
                }
                tvCity.setText(district);
                // Persists the choice under "location" so that initView and the type "1" event can
                // read it back.
                SPUtils.getInstance("location").put("province", province);
                SPUtils.getInstance("location").put("city", city);
                SPUtils.getInstance("location").put("district", district);
                srlHome.autoRefresh();
                // Posts a sticky event of type "2", which differs from the type "1" this fragment
                // reacts to, so it does not trigger this fragment's own reload.
                EventBus.getDefault().postSticky(new REvent(true, "2"));
            }
        }).setTitleText("所在地区")
                .setDividerColor(getResources().getColor(R.color.app_color))
                .setSubmitColor(getResources().getColor(R.color.app_color))
                .setCancelColor(getResources().getColor(R.color.gray_66))
                .setTextColorCenter(getResources().getColor(R.color.app_color))
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Reads province.json from assets and converts it into the three parallel lists that the
     * picker needs.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Adds one city list and one list of area lists per province, so both stay indexed by
        // province position.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas still gets one empty entry, so the third column always
                    // has something to select for every city.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    /**
     * Parses a JSON array of province objects with Gson, one element at a time. Any exception ends
     * the loop, and the entries parsed so far are returned; a string that is not an array gives an
     * empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * Splits classList into pages of ten categories, each shown by a ClassHomeFragment; the page
     * count is cSize.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        /**
         * Pages are never removed from the container, so each category page fragment stays in
         * place once created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
        }

        @Override
        public Fragment getItem(int position) {
            List<CategoryListBean.DataBean> list = new ArrayList<>();
            int n = 10;
            int L = 0;
            // Computes the end index of this page. It is a full page of ten when more items
            // follow, and otherwise the list size. For example, with 23 items, page 0 covers 0 to
            // 9 and page 2 covers 20 to 22.
            if (classList.size() > n + n * position) {
                L = (position + 1) * n;
            } else {
                L = classList.size();
            }
            for (int i = n * position; i < L; i++) {
                list.add(classList.get(i));
            }
            return ClassHomeFragment.getInstance(list);
        }

        @Override
        public int getCount() {
            // Must match the paging in getItem; cSize is set before the adapter is created, so a
            // new response always brings a matching count.
            return cSize;
        }
    }
}
