// Stands in for AMap's GeocodeSearch: finds the points of a place name through android.location.Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.GeocoderLookup;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private static final int MAX_RESULTS = 10;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers the listener on the main thread with the points found. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        // The city only becomes part of the free-text name here, whereas AMap's geocode search
        // uses the query's city to restrict the lookup to that city.
        String name = TextUtils.isEmpty(query.city) ? query.locationName : query.locationName + " " + query.city;
        GeocoderLookup.named(context, name, MAX_RESULTS, addresses -> {
            List<GeocodeAddress> found = new ArrayList<>();
            for (int i = 0; addresses != null && i < addresses.size(); i++) {
                LatLonPoint point = GeocoderLookup.pointOf(addresses.get(i));
                if (point != null) {
                    found.add(new GeocodeAddress(point));
                }
            }
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(found),
                        addresses == null ? GeocoderLookup.CODE_FAILED : GeocoderLookup.CODE_SUCCESS);
            }
        });
    }
}
