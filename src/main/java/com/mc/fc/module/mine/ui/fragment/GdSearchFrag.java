/*
 * Shows a recycler list driven by a GdSearchCtrl built from a search key. One static instance is
 * shared: getInstance creates it on the first call and stores the key. onDestroyView clears it, so
 * the next getInstance builds a new fragment.
 */
package com.mc.fc.module.mine.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.fc.R;
import com.mc.fc.common.ui.BaseFragment;
import com.mc.fc.databinding.CommonViewPagerRecyclerBinding;
import com.mc.fc.module.mine.viewControl.GdSearchCtrl;

public class GdSearchFrag extends BaseFragment {
    private static GdSearchFrag instance;
    public GdSearchCtrl searchCtrl;
    private String searchKey = "";

    /**
     * While an instance exists, a later call returns it unchanged, so a different key passed then
     * is not applied.
     */
    public static GdSearchFrag getInstance(String key) {
        if (instance == null) {
            instance = new GdSearchFrag();
            instance.searchKey = key;
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        CommonViewPagerRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout
                .common_view_pager_recycler, null, false);
        // The ctrl is rebuilt with each new view, from the root view and the key stored when the
        // fragment was created.
        searchCtrl = new GdSearchCtrl(binding.getRoot(), searchKey);
        binding.setCtrl(searchCtrl);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
    }
}
