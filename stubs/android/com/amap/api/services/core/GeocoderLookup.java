// Part of the AMap stand-in: looks addresses up through android.location.Geocoder and answers on the main thread.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public final class GeocoderLookup {

    /** The result codes the search listeners get. */
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAILED = 1900;

    public interface Callback {
        /** addresses is null when the lookup failed. */
        void onAddresses(List<Address> addresses);
    }

    private static Geocoder sGeocoder;
    private static Context sGeocoderContext;

    private GeocoderLookup() {
    }

    /** The one Geocoder of the application that every lookup uses (a Robolectric run feeds it through its shadow). */
    public static synchronized Geocoder geocoder(Context context) {
        Context application = context.getApplicationContext();
        if (sGeocoder == null || sGeocoderContext != application) {
            sGeocoder = new Geocoder(application);
            sGeocoderContext = application;
        }
        return sGeocoder;
    }

    /** The point of an address, or null when it has none. */
    public static LatLonPoint pointOf(Address address) {
        return address.hasLatitude() && address.hasLongitude()
                ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : null;
    }

    /** The first line of an address, or "" when it has none. */
    public static String lineOf(Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        return line == null ? "" : line;
    }

    /** Addresses at and around a point. */
    public static void near(Context context, double latitude, double longitude, int max, Callback callback) {
        lookup(context, null, latitude, longitude, max, callback);
    }

    /** Places matching a name. */
    public static void named(Context context, String name, int max, Callback callback) {
        lookup(context, name, 0, 0, max, callback);
    }

    private static void lookup(Context context, String name, double latitude, double longitude, int max,
                               Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Geocoder geocoder = geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    main.post(() -> callback.onAddresses(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    main.post(() -> callback.onAddresses(null));
                }
            };
            try {
                if (name == null) {
                    geocoder.getFromLocation(latitude, longitude, max, listener);
                } else {
                    geocoder.getFromLocationName(name, max, listener);
                }
            } catch (IllegalArgumentException e) {
                listener.onError(e.getMessage());
            }
            return;
        }
        new Thread(() -> {
            List<Address> addresses;
            try {
                addresses = name == null ? geocoder.getFromLocation(latitude, longitude, max)
                        : geocoder.getFromLocationName(name, max);
            } catch (IOException | IllegalArgumentException e) {
                addresses = null;
            }
            List<Address> result = addresses;
            main.post(() -> callback.onAddresses(result));
        }).start();
    }
}
