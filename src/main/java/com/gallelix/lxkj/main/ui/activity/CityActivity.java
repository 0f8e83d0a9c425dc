/*
 * Lets the user pick a city and returns the city name and its server id to the calling activity.
 * The list comes from a server request, and the current city comes from a one-shot location fix.
 * initView sets up the list, the sticky group titles and the letter index bar over an empty data
 * set, then starts location and the list request at the same time. When the list arrives,
 * initDatas builds one new CityBean list and hands that same list to the adapter, the index bar
 * and the decoration. Id lookups scan cityList, so any lookup made before the list has loaded
 * returns " ". Picking a list row, or tapping the located city, finishes with result code 1 and
 * the extras "city" and "cid".
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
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
import com.gallelix.lxkj.main.adapter.CityAdapter;
import com.gallelix.lxkj.main.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.gallelix.lxkj.main.adapter.ViewHolder;
import com.gallelix.lxkj.main.entity.CityBean;
import com.gallelix.lxkj.main.entity.CityListBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */

public class CityActivity extends BaseActivity {

    /**
     * Log tag used by the location callback.
     */
    private static final String TAG = "gd";
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_city)
    TextView tvCity;

    private String adCode = "";
    /**
     * Last located city name; it stays empty until the first successful fix, and the tv_city click
     * looks up its id.
     */
    private String city = "";

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.indexBar)

    IndexBar mIndexBar;
    @BindView(R2.id.tvSideBarHint)
    TextView tvSideBarHint;//显示首字母的TextView

    /**
     * Kept in a field because the index bar needs the same manager to scroll the list when a
     * letter is touched.
     */
    private LinearLayoutManager mManager;

    /**
     * Wraps mAdapter so header rows can sit above the cities; its header count is passed to the
     * decoration and the index bar so their positions skip those rows.
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private CityAdapter mAdapter;

    /**
     * Replaced by a new list in initDatas, so the adapter, index bar and decoration are each given
     * the new reference there; none of them picks it up on its own.
     */
    private List<CityBean> mDatas;
    private SuspensionDecoration mDecoration;

    //服务器返回的城市列表
    private List<CityListBean.DataListBean> cityList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView() {
        titleText.setText("选择城市");

        recyclerView.setLayoutManager(mManager = new LinearLayoutManager(this));
        mAdapter = new CityAdapter(this, mDatas);
        // Header rows are bound by casting their payload to String, so every header added to this
        // wrapper must carry a String.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tvCity, (String) o);
            }
        };
        recyclerView.setAdapter(mHeaderAdapter);

        //添加悬停分组装饰
        recyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        //如果add两个，那么按照先后顺序，依次渲染。
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        //indexbar初始化
        mIndexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager


        // Names in the list come from cityList itself, so the lookup here finds a match; with
        // duplicate names, the first entry's cid is returned.
        mAdapter.setOnCityChooseListener(new CityAdapter.onCityChooseListener() {
            @Override
            public void onCityChoose(String city) {
                Intent i = new Intent();
                i.putExtra("city", city);
                i.putExtra("cid", getCityId(city));
                // Uses result code 1, not RESULT_OK, along with the extras "city" and "cid".
                setResult(1, i);
                finish();
            }
        });

        // Both calls are asynchronous with no ordering between them: if the fix arrives before the
        // list, the cityId saved in the location callback is " ".
        startLocaion();
        getCityList();
    }


    @OnClick({R2.id.ll_back, R2.id.iv_shauxin, R2.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                ViewManager.getInstance().finishActivity();
                break;
            case R.id.iv_shauxin:
                // Re-runs the one-shot location, which overwrites city, the saved preferences and
                // tvCity.
                startLocaion();
                break;
            case R.id.tv_city:

                // 未在城市列表中找到时 getCityId 返回 " "
                if ("".equals(getCityId(city).trim())) {
                    ToastUtils.showShortToast("当前城市暂未开通！");
                    return;
                }
                Intent i = new Intent();
                i.putExtra("city", city);
                i.putExtra("cid", getCityId(city));
                setResult(1, i);
                finish();
                break;
        }

    }

    /**
     * 获取城市列表
     */
    private void getCityList() {


        // Posts an empty JSON object from NullJsonBean, and the response is parsed into
        // CityListBean.
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("supplyanddemand/jeeplus-vue/api/getcityList")
                .bodyType(DataType.JSON_OBJECT, CityListBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<CityListBean>() {
                    @Override
                    public void onSuccess(CityListBean data) {

                        // A result of "0" means success; any other value shows the server's
                        // resultNote and leaves the list empty.
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }

                        // Appends rather than replaces; getCityList runs only once, from initView,
                        // so the list holds a single copy.
                        cityList.addAll(data.getDataList());
                        initDatas(cityList);

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int error, String msg) {

                    }
                });


    }

    /**
     * Linear scan by exact name match that returns the first matching cid, or " " when nothing
     * matches or cityList is empty; name must be non-null whenever the list has entries, because
     * name.equals is called on it.
     */
    private String getCityId(String name) {
        String id = " ";
        for (int i = 0; i < cityList.size(); i++) {
            if (name.equals(cityList.get(i).getName())) {
                id = cityList.get(i).getCid();
                return id;
            }

        }
        return id;

    }

    /**
     * Builds one CityBean per server entry with only the city name set, then pushes the same list
     * to the index bar, the adapter and the decoration.
     */
    private void initDatas(List<CityListBean.DataListBean> data) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CityBean cityBean = new CityBean();
            cityBean.setCity(data.get(i).getName());//设置城市名称

            mDatas.add(cityBean);
        }

        // The index bar gets the data and the header count, then is redrawn so its letters reflect
        // the new list.
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();

        mAdapter.setDatas(mDatas);
        // Notifies the wrapper, because that is the adapter attached to the RecyclerView.
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }


    //声明mlocationClient 对象
    AMapLocationClient mLocationClient;


    //声明postionOption对象
    AMapLocationClientOption mLocationOption;

    //声明AmapLoctionlistener监听定位信息
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
//可以在其中解析amapLocation 获取相应内容

                    Log.i(TAG, "当前定位结果来源-----" + aMapLocation.getLocationType());
//获取纬度
                    Log.i(TAG, "纬度 ----------------" + aMapLocation.getLatitude());
//获取经度
                    Log.i(TAG, "经度-----------------" + aMapLocation.getLongitude());
//获取精度信息
                    Log.i(TAG, "精度信息-------------" + aMapLocation.getAccuracy());
//获取地址
                    Log.i(TAG, "地址-----------------" + aMapLocation.getAddress());
//获取国家信息
                    Log.i(TAG, "国家信息-------------" + aMapLocation.getCountry());
//获取省信息
                    Log.i(TAG, "省信息---------------" + aMapLocation.getProvince());
//获取城市信息
                    Log.i(TAG, "城市信息-------------" + aMapLocation.getCity());
//获取区域信息
                    Log.i(TAG, "城区信息-------------" + aMapLocation.getDistrict());
//获取街道信息
                    Log.i(TAG, "街道信息-------------" + aMapLocation.getStreet());
//获取街道门牌号信息
                    Log.i(TAG, "街道门牌号信息-------" + aMapLocation.getStreetNum());
//获取城市编码
                    Log.i(TAG, "城市编码-------------" + aMapLocation.getCityCode());
//获取地区编码
                    Log.i(TAG, "地区编码-------------" + aMapLocation.getAdCode());
//获取当前定位点的信息
                    Log.i(TAG, "当前定位点的信息-----" + aMapLocation.getAoiName());

                    // The name and id are stored in the SharedPreferences file "city" under
                    // "cityName" and "cityId"; the id comes from the list as loaded at this
                    // moment.
                    city = aMapLocation.getCity();
                    adCode = aMapLocation.getAdCode();
                    SPUtils.getInstance("city").put("cityName", city);
                    SPUtils.getInstance("city").put("cityId", getCityId(city));
                    tvCity.setText(city);


                } else {
//定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };


    /**
     * Creates a new client on every call and configures it for a single high-accuracy fix with
     * address data and mock locations disabled, so the listener fires once per call.
     */
    public void startLocaion() {
//初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
//设置定位精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The address lookup is needed for the fix to carry the city name read in the callback.
        mLocationOption.setNeedAddress(true);
//设置单次定位
        mLocationOption.setOnceLocation(true);
//设置mock位置是否应发送给AMapLocationListeners
        mLocationOption.setMockEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();
    }


}
