// Stands in for AMap's AMapLocationClientOption: how often and how the location client reports.
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Fixes come from every Android provider there is, whatever the mode. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean onceLocation;
    boolean needAddress = true;
    long interval = 2000;

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Geocoder takes no time limit, so this is not used. */
    public void setHttpTimeOut(long httpTimeOut) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
