// Stands in for AMap's AMapLocationClient: takes fixes from Android's LocationManager and their addresses from android.location.Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.services.core.GeocoderLookup;

public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener fixes = new LocationListener() {
        @Override
        public void onLocationChanged(Location fix) {
            if (option.onceLocation) {
                stopLocation();
            }
            report(fix);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Asks the providers for fixes at the option's interval and reports the last known one at once. */
    public void startLocation() {
        if (started) {
            return;
        }
        Location last = null;
        try {
            for (String provider : PROVIDERS) {
                if (!locationManager.getAllProviders().contains(provider)) {
                    continue;
                }
                locationManager.requestLocationUpdates(provider, option.interval, 0, fixes, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(fixes);
            deliver(new AMapLocation(ERROR_NO_PERMISSION, e.getMessage()));
            return;
        }
        started = true;
        if (last != null) {
            fixes.onLocationChanged(last);
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(fixes);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location fix) {
        if (!option.needAddress) {
            deliver(new AMapLocation(fix));
            return;
        }
        GeocoderLookup.near(context, fix.getLatitude(), fix.getLongitude(), 1, addresses -> {
            AMapLocation location = new AMapLocation(fix);
            if (addresses != null && !addresses.isEmpty()) {
                location.setAddress(addresses.get(0));
            }
            deliver(location);
        });
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
