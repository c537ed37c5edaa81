// Stands in for AMap's PoiSearch: finds places through android.location.Geocoder, around the bound's centre when the keyword is empty, else by name.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.amap.api.services.core.GeocoderLookup;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** A keyword, place types (Geocoder has none, so they are not used) and the city to look in. */
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String types, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** Around a centre; Geocoder answers with the addresses at the point, so the radius is not used. */
    public static class SearchBound {
        private final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
        }
    }

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    /** Answers the listener on the main thread with the query's page of places that have a point. */
    public void searchPOIAsyn() {
        Query page = query;
        int first = page.pageSize * page.pageNum;
        GeocoderLookup.Callback callback = addresses -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (int i = first; addresses != null && i < addresses.size(); i++) {
                Address address = addresses.get(i);
                LatLonPoint point = GeocoderLookup.pointOf(address);
                if (point != null) {
                    String line = GeocoderLookup.lineOf(address);
                    pois.add(new PoiItem(point, address.getFeatureName() != null ? address.getFeatureName() : line, line));
                }
            }
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(pois),
                        addresses == null ? GeocoderLookup.CODE_FAILED : GeocoderLookup.CODE_SUCCESS);
            }
        };
        if (TextUtils.isEmpty(page.keyword) && bound != null) {
            GeocoderLookup.near(context, bound.center.getLatitude(), bound.center.getLongitude(),
                    first + page.pageSize, callback);
        } else {
            String name = TextUtils.isEmpty(page.city) ? page.keyword : page.keyword + " " + page.city;
            GeocoderLookup.named(context, name, first + page.pageSize, callback);
        }
    }
}
