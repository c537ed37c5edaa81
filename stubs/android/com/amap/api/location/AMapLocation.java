// Stands in for AMap's AMapLocation: an Android fix with the parts of its address from android.location.Geocoder.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

import com.amap.api.services.core.GeocoderLookup;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String poiName = "";
    private String aoiName = "";
    private String address = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = String.valueOf(errorInfo);
    }

    void setAddress(Address found) {
        province = orEmpty(found.getAdminArea());
        city = orEmpty(found.getLocality() != null ? found.getLocality() : found.getSubAdminArea());
        district = orEmpty(found.getSubLocality());
        street = orEmpty(found.getThoroughfare());
        streetNum = orEmpty(found.getSubThoroughfare());
        poiName = orEmpty(found.getFeatureName());
        aoiName = orEmpty(found.getPremises());
        address = GeocoderLookup.lineOf(found);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** 0 for a fix; otherwise getErrorInfo says what went wrong. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /** The search stand-ins look places up by name, so the city's name serves as its code. */
    public String getCityCode() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    /** Geocoder gives no floor. */
    public String getFloor() {
        return "";
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return address;
    }
}
