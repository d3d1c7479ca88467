/*
 * Binds a MineCtrl to the mine page layout and refreshes the ctrl's info and credit status when
 * the page comes back into view while the shared "isLand" flag is true. firstLoad makes the first
 * onResume skip that refresh. onHiddenChanged covers hide and show switches, which do not go
 * through onResume.
 */
package com.mc.fc.module.mine.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.info.SharedInfo;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseLazyLoadFragment;
import com.mc.fc.databinding.MineFragBinding;
import com.mc.fc.module.mine.viewControl.MineCtrl;

public class MineFrag extends BaseLazyLoadFragment {
    private MineCtrl mineCtrl;
    MineFragBinding binding;
    /**
     * True only until the first onResume, which just clears it; the refresh runs from the second
     * resume on.
     */
    private boolean firstLoad = true;

    public static MineFrag newInstance() {
        return new MineFrag();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_frag, null, false);
        mineCtrl = new MineCtrl(binding);
        binding.setCtrl(mineCtrl);
        return binding.getRoot();
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is taken off the list on every resume, whatever the flag holds and before any
        // reload.
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setFocusableInTouchMode(false);
        if (firstLoad) {
            firstLoad = false;
        } else {
            // Both loads run only when the flag is true; when it is false, resuming changes
            // nothing but focus.
            if (SharedInfo.getInstance().getValue("isLand", false)) {
                mineCtrl.loadInfo();
                mineCtrl.loadCreditStatus();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads both, only while "isLand" is true, as onResume does.
        if (!hidden && SharedInfo.getInstance().getValue("isLand", false)) {
            mineCtrl.loadInfo();
            mineCtrl.loadCreditStatus();
        }
    }
}
