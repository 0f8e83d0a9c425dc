/*
 * Lets the user pick a location on an AMap map and returns it to the calling screen. On start, a
 * one-shot location fix centers the camera. Each time the camera stops moving, the center is
 * reverse-geocoded into the header and current-address text, and a fixed-keyword POI search within
 * 1000 m fills the nearby list. Typing in the search box runs a keyword POI search whose results
 * fill the hint list; tapping a hint moves the camera, which then triggers the same center search.
 * Tapping a nearby item reverse-geocodes that point and finishes with result code 2 and an Intent
 * holding coordinates and address parts.
 */
package com.gallelix.lxkj.mine.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.view.ClearEditText;
import com.gallelix.lxkj.mine.R;
import com.gallelix.lxkj.mine.R2;
import com.gallelix.lxkj.mine.adapter.PosAdapter;
import com.gallelix.lxkj.mine.adapter.TipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点
 */
public class MapActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_search)
    ClearEditText etSearch;
    @BindView(R2.id.map)
    MapView mMapView;
    @BindView(R2.id.v_center)
    View vCenter;
    @BindView(R2.id.iv_location)
    AppCompatImageView ivLocation;
    @BindView(R2.id.map_layout)
    RelativeLayout mapLayout;
    @BindView(R2.id.tvLocation)
    TextView tvLocation;
    @BindView(R2.id.rv_tip)
    RecyclerView rvTip;
    @BindView(R2.id.rv)
    RecyclerView rv;
    /**
     * Marker placed by setMarker; any previous one is removed before a new one is added, so at
     * most one exists at a time.
     */
    private Marker centerMarker;
    /**
     * Created on the first camera-stop reverse geocode and reused afterwards, reporting to this
     * activity's onRegeocodeSearched.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Backing list shared with mAdapterTip; it is cleared and refilled in place so the adapter
     * keeps seeing the same list instance.
     */
    private List<PoiItem> hints = new ArrayList<>();
    /**
     * Backing list for mAdapter and the source of the coordinates and snippet returned when an
     * item is tapped; click callbacks read it by the position they receive.
     */
    private List<PoiItem> pois = new ArrayList<>();
    private PosAdapter mAdapter;
    private TipAdapter mAdapterTip;
    private TextView tvLocationHeader;
    private View rvHeadView;
    /**
     * Read by onPoiSearched to choose where results go: 2 fills the hint list and 1 fills the
     * nearby list.
     */
    private int type = 0;//0什么都不干 1获取经纬度 2搜索经纬度
    public AMapLocationClient mlocationClient;
    private AMap aMap = null;
    public AMapLocationClientOption mLocationOption = null;
    private AnimatorSet animatorSet;
    /**
     * query carries the typed-keyword search and query2 the nearby search; each is replaced with a
     * new object on every run.
     */
    PoiSearch.Query query, query2;// Poi查询条件类
    PoiSearch poiSearch, poiSearch2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        titleText.setText("地图选点");
        // Only afterTextChanged acts: each edit, including clearing the field, starts a new
        // keyword search whose results arrive in onPoiSearched.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks the coming results as hints, so onPoiSearched fills rvTip rather than the
                // nearby list.
                type = 2;
                query = new PoiSearch.Query(etSearch.getText().toString(), "");
                query.setPageSize(50);// 设置每页最多返回多少条poiitem
                query.setPageNum(0);// 设置查第一页


                // A new PoiSearch is built for each edit and reports back to this activity's
                // onPoiSearched.
                poiSearch = new PoiSearch(MapActivity.this, query);
                poiSearch.setOnPoiSearchListener(MapActivity.this);
                poiSearch.searchPOIAsyn();
            }
        });
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PosAdapter(R.layout.item_maplocation_msg, pois);
        // Tapping a nearby result does not finish at once: the tapped point is reverse-geocoded
        // first so province, city and district can be returned alongside it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeocodeSearch geocodeSearch = new GeocodeSearch(MapActivity.this);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        Log.e("formatAddress", "rCode:" + i);
                        // Only code 1000 produces a result; on any other code nothing is returned
                        // and the page stays open.
                        if (i==1000){
                            Log.e("formatAddress", "formatAddress:" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
                            Intent intent = new Intent();
                            // Coordinates are sent as strings by appending an empty string, e.g. a
                            // latitude of 30.5 becomes "30.5".
                            intent.putExtra("lat", pois.get(position).getLatLonPoint().getLatitude() + "");
                            intent.putExtra("lng", pois.get(position).getLatLonPoint().getLongitude() + "");
                            intent.putExtra("province",regeocodeResult.getRegeocodeAddress().getProvince());
                            intent.putExtra("city",regeocodeResult.getRegeocodeAddress().getCity());
                            intent.putExtra("district",regeocodeResult.getRegeocodeAddress().getDistrict());
                            intent.putExtra("address",pois.get(position).getSnippet());
                            // Joins the three parts with no separator, e.g. province A, city B and
                            // district C give "ABC".
                            intent.putExtra("province_city_direction",regeocodeResult.getRegeocodeAddress().getProvince()+regeocodeResult.getRegeocodeAddress().getCity()+regeocodeResult.getRegeocodeAddress().getDistrict());
                            // Result code 2 with this Intent is what the calling screen receives
                            // before the activity is finished.
                            setResult(2,intent);
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                LatLonPoint latLonPoint = new LatLonPoint(pois.get(position).getLatLonPoint().getLatitude(), pois.get(position).getLatLonPoint().getLongitude());
                // Looks up the address within a 200 m radius of the tapped point, using AMap
                // coordinates.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        });
        rv.setAdapter(mAdapter);
        rvHeadView = View.inflate(this, R.layout.item_maplocation_head, null);
        tvLocationHeader = rvHeadView.findViewById(R.id.tvTitle);
        // The header sits above the nearby list and shows the province, city and district text set
        // in onRegeocodeSearched.
        mAdapter.setHeaderView(rvHeadView);
        rvTip.setLayoutManager(new LinearLayoutManager(this));
        mAdapterTip = new TipAdapter(R.layout.item_address_hint, hints);
        // Choosing a hint only moves the camera; the camera-change listener then refreshes the
        // address and nearby list for that point.
        mAdapterTip.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(hints.get(position).getLatLonPoint().getLatitude(), hints.get(position).getLatLonPoint().getLongitude())));
                rvTip.setVisibility(View.GONE);
                etSearch.clearFocus();
                // Clearing the text also fires afterTextChanged, which starts a search with an
                // empty keyword.
                etSearch.setText("");
                hideKeyboard(etSearch);
            }
        });
        rvTip.setAdapter(mAdapterTip);
    }

    @Override
    protected void initData() {
        // The map controller is fetched once and reused on later calls.
        if (aMap == null) {
            //初始化地图控制器对象
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(2000);
        //自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Zoom 15 is applied before any location fix exists; setMapCenter later animates to the
        // fix at the same zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setLogoPosition(0);
        // Starts the one-shot location request; its result arrives later in onLocationChanged.
        goLocation();
        // Registered after goLocation, but the fix arrives asynchronously, so the animated move in
        // setMapCenter still ends here and runs the first address and nearby search.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Pulses the pin image on every stop to show that a new center was picked.
                animTranslate();
                getGeocodeSearch(cameraPosition.target);
                type = 2;
                query2 = new PoiSearch.Query("住宅", "");
                query2.setPageSize(50);// 设置每页最多返回多少条poiitem
                query2.setPageNum(0);// 设置查第一页


                poiSearch2 = new PoiSearch(MapActivity.this, query2);
                // Limits the nearby search to a 1000 m circle around the new camera center.
                poiSearch2.setBound(new PoiSearch.SearchBound(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), 1000));
                poiSearch2.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        // On a failed search the previous nearby list is left as it was.
                        if (i != 1000) {
                            return;
                        }
                        // Cleared and refilled in place because mAdapter was built on this same
                        // list.
                        pois.clear();
                        pois.addAll(poiResult.getPois());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {

                    }
                });
                poiSearch2.searchPOIAsyn();
            }
        });
    }

    //开始定位
    private void goLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        // Options are set on a fresh client on each call; setOnceLocation(true) asks for a single
        // fix, after which onLocationChanged stops and destroys the client.
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(-1000);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Replaces the single center marker at target and spins it half a turn, from its angle minus
     * 180 to its angle, over 360 ms at a constant rate.
     */
    private void setMarker(LatLng target) {
        if (centerMarker != null) {
            centerMarker.remove();
        }
        centerMarker = aMap.addMarker(new MarkerOptions()
                .position(target)
                .title("")
                .snippet(""));

        // With a current angle of 0 the marker turns from -180 to 0 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(centerMarker.getRotateAngle() - 180,
                centerMarker.getRotateAngle(),
                0, 0, 0);

        rotateAnimation.setDuration(360);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        centerMarker.setAnimation(rotateAnimation);
        centerMarker.startAnimation();
    }

    /**
     * Builds the scale animation once and restarts it on each call: ivLocation shrinks to half
     * size and back within 300 ms on both axes.
     */
    public void animTranslate() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(ivLocation, "scaleX", 1, .5f, 1).setDuration(300),
                    ObjectAnimator.ofFloat(ivLocation, "scaleY", 1, .5f, 1).setDuration(300)
            );
        }
        animatorSet.start();
    }

    /**
     * Reverse-geocodes target within 1000 m; the result goes to onRegeocodeSearched, which updates
     * the header and tvLocation.
     */
    private void getGeocodeSearch(LatLng target) {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 1000, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i != 1000) {
            return;
        }
        // The city is left out when it equals the province, e.g. province X, city X and district Y
        // give "XY" instead of "XXY".
        tvLocationHeader.setText(regeocodeResult.getRegeocodeAddress().getProvince()
                + (TextUtils.equals(regeocodeResult.getRegeocodeAddress().getCity(), regeocodeResult.getRegeocodeAddress().getProvince()) ? "" : regeocodeResult.getRegeocodeAddress().getCity())
                + regeocodeResult.getRegeocodeAddress().getDistrict());
        tvLocation.setText("当前位置：" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        Log.d("hhh", "-----------------" + poiResult);
        if (i == 1000) {
            // Type 2 shows rvTip and replaces the hints; type 1 replaces the nearby list instead;
            // any other type discards the results.
            if (type == 2) {
                rvTip.setVisibility(View.VISIBLE);
                hints.clear();
                hints.addAll(poiResult.getPois());
                mAdapterTip.notifyDataSetChanged();
            }else if (type == 1) {
                pois.clear();
                pois.addAll(poiResult.getPois());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a nonzero error code is only logged; either way the client is stopped
        // and destroyed below.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                Log.e("AMapLocation", aMapLocation.toStr());
                setMapCenter(aMapLocation);
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
        // Stopping and destroying after the first callback makes the request one-shot; a later
        // goLocation call would build a new client.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    private void setMapCenter(AMapLocation aMapLocation) {
        // Animates over 300 ms to the fix at zoom 15 with no tilt or bearing; the move ends in
        // onCameraChangeFinish, which loads the address and nearby list.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 15, 0, 0)), 300, null);
    }

    /**
     * 同步地图 MapView 的生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map write its own state into the same Bundle as the activity.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Both views are routed here by the binding class.
     */
    @OnClick({R2.id.ll_back, R2.id.tvLocation})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.tvLocation) {
            // 点击当前位置不做处理
        }
    }
}
