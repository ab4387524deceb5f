/*
 * Stand-in for AMap's place search (com.amap.api.services.poisearch). The served search asks
 * AMap's servers; this one searches the small place list that ships with it (Places): places whose
 * name or address holds the keyword (all of them for an empty keyword), in the query's city when
 * any place is there, within the bound's radius when one is set (nearest first when it sorts by
 * distance), one page at a time. Results come on the main thread with code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private String extensions = "base";
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            // The type is stored but never used in this stub's search, while AMap's search limits
            // results to the given place categories.
            this.type = type;
            this.city = city == null ? "" : city.trim();
        }

        public String getExtensions() { return extensions; }
        public void setExtensions(String extensions) { this.extensions = extensions; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // This stub does the search on the calling thread and always reports 1000, deferring only
        // the callback; AMap's searchPOIAsyn searches off the caller's thread and can report error
        // codes.
        PoiResult result = new PoiResult(search());
        main.post(() -> {
            if (listener != null) listener.onPoiSearched(result, CODE_SUCCESS);
        });
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : Places.all()) {
            boolean keyword = query.keyword.isEmpty() || item.getTitle().contains(query.keyword)
                    || item.getSnippet().contains(query.keyword);
            boolean inBound = bound == null || bound.center.distanceTo(item.getLatLonPoint()) <= bound.radius;
            if (keyword && inBound) found.add(item);
        }
        List<PoiItem> inCity = new ArrayList<>();
        for (PoiItem item : found) {
            if (!query.city.isEmpty() && (query.city.contains(item.getCityName()) || item.getCityName().contains(query.city))) {
                inCity.add(item);
            }
        }
        if (!inCity.isEmpty()) found = inCity;
        if (bound != null && bound.distanceSort) {
            found.sort((a, b) -> Float.compare(bound.center.distanceTo(a.getLatLonPoint()),
                    bound.center.distanceTo(b.getLatLonPoint())));
        }
        int page = Math.max(1, query.pageNum), size = Math.max(1, query.pageSize);
        int from = Math.min(found.size(), (page - 1) * size), to = Math.min(found.size(), from + size);
        return new ArrayList<>(found.subList(from, to));
    }
}
