/*
 * Searches map points of interest by keyword within one city, page by page, and lists each hit's
 * title and snippet. Tapping a row returns that PoiItem to the calling activity as the "data"
 * extra with RESULT_OK. poiItems and the view model's items are filled in the same order, so a row
 * position indexes its PoiItem. searchPoi records the page and keyword, and the swipe listener's
 * loadMore reuses them to fetch the next page. Pull-to-refresh is turned off, so paging only moves
 * forward.
 */
package com.mc.fc.module.mine.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mc.fc.R;
import com.mc.fc.common.SwipeListener;
import com.mc.fc.common.ui.BaseRecyclerViewCtrl;
import com.mc.fc.common.ui.BaseRecyclerViewVM;
import com.mc.fc.module.mine.viewModel.PioSearchItemVM;
import com.mc.fc.utils.Util;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class GdSearchCtrl extends BaseRecyclerViewCtrl{

	/**
	 * Zero-based page last requested. searchPoi stores it, and the result callback compares it
	 * with pageCount.
	 */
	private int pageIndex = 0;
	private int pageCount = 20;
	private int pageSize = 15;
	private String city ="";
	private String keyword = "";
	private List<PoiItem> poiItems = new ArrayList<> ();
	private Activity activity;

	public GdSearchCtrl(View view, String cityName) {
		city = cityName;
		viewModel.set(new BaseRecyclerViewVM<PioSearchItemVM>() {
			@Override
			protected void selectView(ItemView itemView, int position, PioSearchItemVM data) {
				itemView.set(44, R.layout.item_poi_layout).setOnItemClickListener(new ItemView.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						Intent intent = new Intent();
						// Correct only while poiItems and the adapter items stay parallel, which
						// addPoiItems keeps by adding to both in one pass.
						intent.putExtra("data", poiItems.get(position));
						activity.setResult(Activity.RESULT_OK,intent);
						activity.finish();
					}
				});
			}
		});

		// The click listener above reads activity only when a row is tapped, after this assignment
		// has run.
		activity = Util.getActivity(view);
		swipeListener.set(new SwipeListener(){
					@Override
					public void swipeInit(SwipeToLoadLayout swipeToLoadLayout) {
						GdSearchCtrl.this.setSwipeLayout(swipeToLoadLayout);
						swipeToLoadLayout.setRefreshEnabled(false);
					}

                    @Override
                    public void refresh() {
						pageIndex = 0;
						searchPoi( pageIndex ,keyword);
                    }

                    @Override
                    public void loadMore() {
						// If no keyword has been searched yet, searchPoi ignores the empty keyword
						// and no request is made.
						pageIndex ++;
						searchPoi( pageIndex,keyword);
                    }
                }
		);
	}

	public void searchPoi(int pageIndex, String tip) {
		// With an empty keyword there is no search, and the page, keyword and lists stay as they
		// were.
		if (!TextUtils.isEmpty(tip)) {
			this.pageIndex = pageIndex;
			keyword = tip;
			// Page 0 starts a new result set, so both parallel lists are cleared before its
			// results arrive.
			if (pageIndex == 0) {
				poiItems.clear();
				viewModel.get().items.clear();
			}
			// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
			PoiSearch.Query query = new PoiSearch.Query(tip, "商务住宅|餐饮服务|生活服务", city);
			// 设置每页最多返回多少条poiitem
			query.setPageSize(pageSize);
			// 设置查询页码 (the served jar counts pages from 1)
			query.setPageNum(pageIndex + 1);
			PoiSearch poiSearch = new PoiSearch(activity, query);
			poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
				@Override
				public void onPoiSearched(PoiResult result, int rCode) {
					// Needs swipeInit to have run so that the swipe layout is set; the spinner
					// stops on success and on failure alike.
					getSwipeLayout().setLoadingMore(false);
					// A failed search (network, key) comes with no result, so nothing is added.
					if (rCode != AMapException.CODE_AMAP_SUCCESS) {
						return;
					}
					pageCount = result.getPageCount();
					addPoiItems(result.getPois());
					// Load-more stays on only while pages remain: if the service reports 3 pages,
					// pages 0 and 1 keep it enabled and page 2 turns it off.
					if (GdSearchCtrl.this.pageIndex < pageCount-1) {
						getSwipeLayout().setLoadMoreEnabled(true);
					}else{
						getSwipeLayout().setLoadMoreEnabled(false);
					}
				}
				@Override
				public void onPoiItemSearched(PoiItem poiItem, int rCode) {

				}
			});
			poiSearch.searchPOIAsyn();
		}
	}

	private void addPoiItems(List<PoiItem> items) {
		// An empty or null page adds nothing, so both lists keep the same length.
		if (items == null || items.size() ==0)
			return;
		poiItems.addAll(items);
		for ( int i = 0; i< items.size(); i++){
			PioSearchItemVM vm = new PioSearchItemVM();
			vm.setTitle(items.get(i).getTitle());
			vm.setSnippet(items.get(i).getSnippet());
			viewModel.get().items.add(vm);
		}
	}
}
