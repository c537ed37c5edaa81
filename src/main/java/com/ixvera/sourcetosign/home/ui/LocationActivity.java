/*
 * Lets the user pick a place and returns it to the caller. After the location permission request,
 * a single high-accuracy AMap fix fills in the current address, stores its coordinates in myPoint
 * and starts a nearby POI search within 1000 m of it, in the fix's city. Typing in the search box
 * switches to search mode and runs a keyword POI search plus a geocode lookup in that same city;
 * both POI searches fill one shared list through onPoiSearched. Picking the current address or a
 * list entry ends in addAddress, which returns a name and a "lat,lng" string.
 */
package com.ixvera.sourcetosign.home.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityLocationBinding;
import com.ixvera.sourcetosign.home.adapter.NearbyAdapter;
import com.ixvera.sourcetosign.home.model.LocationEvent;
import com.ixvera.sourcetosign.home.model.PoiItemBean;
import com.ixvera.sourcetosign.home.presenter.LocationPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends BaseActivity<LocationPresenter, ActivityLocationBinding>
    implements LocationView, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * myPoint is the device fix, set only by the location callback; it centres the nearby search
     * and supplies the coordinates for the current-address choice. searchPoint holds the first
     * geocode match of the typed text.
     */
    private LatLonPoint myPoint, searchPoint;
    /**
     * City code of the last nearby search; keyword searches, geocoding and the cancel action reuse
     * it.
     */
    private String cityCode;

    /**
     * Holds the latest search; each new query replaces it.
     */
    private PoiSearch poiSearch;

    NearbyAdapter nearbyAdapter;
    private List<PoiItemBean> list;
    /**
     * Fixed, comma-separated POI category filter used by the nearby search.
     */
    private String category = "餐饮服务,商务住宅,生活服务,公司企业";
    /**
     * Address of the device fix, restored into tvAddress when search mode is cancelled.
     */
    private String name;

    private boolean isSearch;
    private GeocodeSearch geocoderSearch;

    @Override
    public LocationPresenter setPresenter() {
        return new LocationPresenter();
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.location2;
    }

    @Override
    protected void onInitView() {
        list = new ArrayList<>();
        mBinding.rlvBottom.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new NearbyAdapter(this);
        nearbyAdapter.setList(list);
        mBinding.rlvBottom.setAdapter(nearbyAdapter);

        PermissionUtil.getInstance().requestLocationPermission(this, new PermissionUtil.IPermissionsCallBck() {
            @Override
            public void premissionsCallback(boolean isSuccess) {
                // Location starts only if this activity is still topmost when the permission
                // callback arrives.
                if (ActivityUtils.getTopActivity().getClass().equals(LocationActivity.class)) {
                    initLocation();
                }

            }
        });

    }

    @Override
    protected void onEvent() {
        click(mBinding.llMyLocation, o -> {
            // Nothing is returned while the address text is empty.
            if (TextUtils.isEmpty(mBinding.tvAddress.getText().toString().trim())) {
                ToastUtils.showShort(getString(R.string.empty_location_alarm));
                return;
            }
            // A visible cancel button marks search mode. There the address text is the typed
            // keyword and is returned with an empty coordinate string. Otherwise the fix is
            // returned, for example "31.23,121.47".
            if (mBinding.tvCancel.getVisibility() == View.VISIBLE) {
                addAddress(mBinding.tvAddress.getText().toString().trim(), "");
            } else {
                addAddress(mBinding.tvAddress.getText().toString().trim(),
                    myPoint.getLatitude() + "," + myPoint.getLongitude());
            }
        });
        click(mBinding.etSearch, o -> showSearch());
        // Focusing the box enters search mode just as a click does.
        mBinding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSearch();
                }
            }
        });
        // Leaving search mode restores the fix's address and label, empties the list and reruns
        // the nearby search with the stored city code.
        click(mBinding.tvCancel, o -> {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.tvAddress.setText(name);
            mBinding.tvMyAddress.setText(getString(R.string.current_position));
            list.clear();
            nearbyAdapter.notifyDataSetChanged();
            searchShowContent(true);
            getData(cityCode);
        });

        click(mBinding.ivClear, o -> mBinding.tvAddress.setText(""));

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text is copied into tvAddress so that in search mode the
                // current-address row returns it.
                mBinding.tvAddress.setText(s.toString());
                // Empty text hides the result views. Non-empty text shows them and starts a new
                // pair of searches on every text change.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.ivClear.setVisibility(View.GONE);
                    searchShowContent(false);
                } else {
                    searchShowContent(true);
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                    // Keyword search on the first page, 40 results, within the last city code and
                    // with no distance bound. Results arrive in onPoiSearched like the nearby list.
                    PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", cityCode);
                    query.setPageSize(40);
                    query.setPageNum(0);
                    poiSearch = new PoiSearch(LocationActivity.this, query);
                    poiSearch.setOnPoiSearchListener(LocationActivity.this);
                    poiSearch.searchPOIAsyn();
                    GeocodeQuery geocodeQuery = new GeocodeQuery(s.toString(), cityCode);
                    // Uses geocoderSearch, which initLocation creates.
                    geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
                }
            }
        });
        nearbyAdapter.setOnClickListener(new NearbyAdapter.onClickListener() {
            @Override
            public void onClick(PoiItemBean poiInfo, int position) {
                // A list entry is returned with its title and its own coordinates, in the same
                // "lat,lng" form.
                addAddress(poiInfo.getItem().getTitle(),
                    poiInfo.getItem().getLatLonPoint().getLatitude() + "," + poiInfo.getItem().getLatLonPoint().getLongitude());
            }
        });
    }

    /**
     * Shows tvCancel, which the current-address click handler uses to detect search mode. Old
     * results and the address are cleared so no data from the fix shows while the user types.
     */
    private void showSearch() {
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        list.clear();
        nearbyAdapter.notifyDataSetChanged();
        searchShowContent(false);
        mBinding.tvMyAddress.setText(getString(R.string.location_alarm));
        mBinding.tvAddress.setText("");
    }

    /**
     * Shows or hides the address label, current-address row, divider, point label and result list
     * together; true shows all five.
     */
    private void searchShowContent(boolean isLoad) {
        mBinding.tvMyAddress.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        mBinding.llMyLocation.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        mBinding.view.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        mBinding.tvPoint.setVisibility(isLoad ? View.VISIBLE : View.GONE);

        mBinding.rlvBottom.setVisibility(isLoad ? View.VISIBLE : View.GONE);

    }

    /**
     * Returns the choice in two ways: as the activity result with extras name and long, where long
     * holds "lat,lng" or an empty string, and as a posted LocationEvent for any subscriber.
     */
    private void addAddress(String name, String locate) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("long", locate);
        setResult(RESULT_OK, intent);
        EventBus.getDefault().post(new LocationEvent(name, locate));
        finish();
    }

    public AMapLocationClient mLocationClient = null;
    /**
     * Only a non-null fix with error code 0 is used. It fills the address, saves it in name and
     * myPoint, starts the nearby search with the fix's city code and stops location updates.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    dismissDialog();
                    mBinding.tvAddress.setText(amapLocation.getAddress());
                    name = amapLocation.getAddress();
                    myPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    getData(amapLocation.getCityCode());
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    //初始化定位
    public void initLocation() {
        showLoadingDialog("");
        // The geocoder is created here together with the location client; the search-box watcher
        // uses it.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        option.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        option.setNeedAddress(true);
        // Network timeout of 20000 ms, that is 20 seconds.
        option.setHttpTimeOut(20000);
        mLocationClient.setLocationOption(option);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Nearby search: empty keyword with the category filter, first page of up to 40 results,
     * bounded to a 1000 m radius around myPoint, so myPoint must be set before this is called.
     * Storing cityCode here lets later keyword searches and cancel use the same city.
     */
    public void getData(String cityCode) {
        this.cityCode = cityCode;
        PoiSearch.Query query = new PoiSearch.Query("", category, cityCode);
        query.setPageSize(40);
        query.setPageNum(0);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(myPoint, 1000));
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops updates when the screen is no longer visible; the client is released only in
        // onDestroy.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Dismissed before the code check, so the loading dialog from initLocation also closes
        // when a search fails.
        dismissDialog();
        // 1000 is the success code; a failed search leaves the list as it is. Each result fully
        // replaces the list.
        if (code != 1000) {
            return;
        }
        list.clear();
        // Converts AMap POI items into the adapter's bean type before adding them.
        list.addAll(PoiItemBean.PoiItem2PoiItemBean(poiResult.getPois()));
        nearbyAdapter.notifyDataSetChanged();
    }

    /**
     * Required by the listener interfaces; single-item and reverse-geocode results are not used.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
        // 1000 is the success code of the AMap search services. Only the first geocode match is
        // kept, when there is one.
        if (code == 1000 && !geocodeResult.getGeocodeAddressList().isEmpty()) {
            searchPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
        }
    }
}
