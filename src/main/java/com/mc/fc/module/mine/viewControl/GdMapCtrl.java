/*
 * Backs the map address picker. On creation and on each tap of the location button, it centres the
 * map on the device's last known position and pages through nearby places. Each PoiItem is kept in
 * poiItems in the same order as the row view models, so a tapped row's position finds its place.
 * The first city name seen in the results is remembered and handed to the keyword search fragment.
 * Paging is load-more only, because refresh is disabled.
 */
package com.mc.fc.module.mine.viewControl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mc.fc.R;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.databinding.GdMapActBinding;
import com.mc.fc.module.mine.ui.fragment.GdSearchFrag;
import com.mc.fc.module.mine.viewModel.PioSearchItemVM;
import com.mc.fc.utils.Util;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * Map address picker: the map centres on the device's last known position and lists the places
 * around it; the search box looks places up by keyword (GdSearchFrag) in the city found there.
 * Tapping a place returns it as the "data" extra with RESULT_OK.
 */
public class GdMapCtrl extends BaseRecyclerViewCtrl {

    public GdMapActBinding binding;
    private Activity activity;
    /**
     * Runs parallel to the list's rows: entry i is the place behind row i, and it is returned when
     * that row is tapped.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Set only by locate, as the centre of every nearby search. It stays null until a position is
     * found.
     */
    private LatLonPoint center;
    /**
     * Empty until the first result that contains a place. After that it is never changed, even
     * when locate runs again.
     */
    private String city = "";
    /**
     * Zero-based index of the last page shown; loadMore asks for the one after it.
     */
    private int pageIndex = 0;

    public GdMapCtrl(GdMapActBinding binding) {
        this.binding = binding;
        activity = Util.getActivity(binding.getRoot());
        viewModel.set(new BaseRecyclerViewVM<PioSearchItemVM>() {
            @Override
            protected void selectView(ItemView itemView, int position, PioSearchItemVM data) {
                itemView.set(44, R.layout.item_poi_layout).setOnItemClickListener(new ItemView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        // Looks the row up by position in poiItems, which relies on onPoiSearched
                        // filling and clearing both lists together.
                        intent.putExtra("data", poiItems.get(position));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                });
            }
        });
        swipeListener.set(new SwipeListener() {
            @Override
            public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
                // Only load-more is used here, so the refresh callback is left empty.
                swipeToLoadLayout.setRefreshEnabled(false);
            }

            @Override
            public void refresh() {
            }

            @Override
            public void loadMore() {
                // Asks for the page after the last one shown, always around the current center.
                searchNearby(pageIndex + 1);
            }
        });
        binding.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locate();
            }
        });
        locate();
    }

    /** Centres the map on the last known position and lists the places around it. */
    private void locate() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // Takes the cached fix of the first enabled provider that has one. No new fix is
            // requested, so without a cached position locate does nothing.
            for (String provider : manager.getProviders(true)) {
                if (location == null) {
                    location = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            // Without location permission the lookup throws SecurityException. It is only logged,
            // and location stays null, which ends locate below.
            e.printStackTrace();
        }
        if (location == null) {
            return;
        }
        // Moves the camera at zoom level 16 onto the fix, then uses the same point as the search
        // centre.
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(location.getLatitude(), location.getLongitude()), 16));
        center = new LatLonPoint(location.getLatitude(), location.getLongitude());
        searchNearby(0);
    }

    private void searchNearby(final int page) {
        // Empty keyword and city: the results are limited only by this fixed type filter and by
        // the bound set below.
        PoiSearch.Query query = new PoiSearch.Query("", "商务住宅|餐饮服务|生活服务", "");
        query.setPageSize(15);
        // The served jar counts pages from 1.
        query.setPageNum(page + 1);
        PoiSearch poiSearch = new PoiSearch(activity, query);
        // Only places within 1000 metres of center are returned.
        poiSearch.setBound(new PoiSearch.SearchBound(center, 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Runs before the null check, so the load-more spinner stops even when the search
                // fails.
                if (getSwipeLayout() != null) {
                    getSwipeLayout().setLoadingMore(false);
                    // Load-more stays on while pages remain. With 3 pages, pages 0 and 1 keep it
                    // on, and page 2 turns it off because 2 < 2 is false.
                    getSwipeLayout().setLoadMoreEnabled(result != null && page < result.getPageCount() - 1);
                }
                if (result == null || result.getPois() == null) {
                    return;
                }
                // pageIndex moves only when a result brings places, so a failed load-more asks for
                // the same page again next time.
                pageIndex = page;
                // Page 0 means a fresh search from locate, so both lists are emptied together
                // before the new places are added.
                if (page == 0) {
                    poiItems.clear();
                    viewModel.get().items.clear();
                }
                for (PoiItem item : result.getPois()) {
                    // The city comes from the first place seen. Places from other cities later on
                    // do not change it.
                    if (TextUtils.isEmpty(city)) {
                        city = item.getCityName();
                    }
                    poiItems.add(item);
                    PioSearchItemVM vm = new PioSearchItemVM();
                    vm.setTitle(item.getTitle());
                    vm.setSnippet(item.getSnippet());
                    viewModel.get().items.add(vm);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /** The search text and button: looks the keyword up in the city and shows the results. */
    public void textClick(View view) {
        // getText can be null, and blank input does nothing.
        String keyword = binding.searchEdit.getText() == null ? "" : binding.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Util.hideSoftInput(view);
        // Given the remembered city, which is still empty if no nearby search has returned places
        // yet.
        GdSearchFrag frag = GdSearchFrag.getInstance(city);
        // The fragment is added only once. commitNow runs the transaction at once instead of
        // queuing it, before the search below starts.
        if (!frag.isAdded()) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, frag).commitNow();
        }
        binding.containerLayout.setVisibility(View.VISIBLE);
        // Starts the keyword search at its first page, index 0.
        frag.searchCtrl.searchPoi(0, keyword);
    }

    /** Back closes the search results first, then the screen. */
    public void backClick(View view) {
        if (binding.containerLayout.getVisibility() == View.VISIBLE) {
            binding.containerLayout.setVisibility(View.GONE);
        } else {
            activity.finish();
        }
    }

    public void onPause() {
        // Called from the host's onPause, so the keyboard does not stay up over the next screen.
        Util.hideSoftInput(binding.searchEdit);
    }
}
