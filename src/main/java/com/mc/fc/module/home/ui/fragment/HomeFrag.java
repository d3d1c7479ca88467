/*
 * Inflates the home layout and hands the binding to a new HomeCtrl, which handles the data and
 * clicks. The service-fee and about-us clicks go straight to the controller. The fragment asks for
 * any missing calendar permissions as soon as its view is made, and reloads the home data once
 * they are all granted. When the view goes away, the controller's carousel is stopped.
 */
package com.mc.fc.module.home.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.fc.R;
import com.mc.fc.databinding.ChangeHomeFragBinding;
import com.mc.fc.module.home.viewControl.HomeCtrl;

/**
 * @desc ${首页} The home tab: hosts HomeCtrl and asks for the calendar permissions its repayment
 * reminders need.
 */
public class HomeFrag extends Fragment {
    /**
     * The request code; only results carrying it trigger a reload.
     */
    private static final int CALENDAR_PERMISSIONS = 0x1100;
    /**
     * Never changed in this class, so HomeCtrl always receives 0.
     */
    private int pageType = 0;
    /**
     * Created in onCreateView; onDestroyView and onRequestPermissionsResult rely on it having been
     * set.
     */
    public HomeCtrl homeCtrl;

    public static HomeFrag newInstance() {
        return new HomeFrag();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and no attachment, because the framework attaches the returned
        // root itself.
        ChangeHomeFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.change_home_frag, null, false);
        homeCtrl = new HomeCtrl(binding, this, pageType);
        binding.setViewControl(homeCtrl);
        binding.mTvServiceFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeCtrl.showCostDialog(v);
            }
        });
        binding.getRoot().findViewById(R.id.about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeCtrl.openAboutPage(v);
            }
        });
        // null means nothing is missing, so a user who already granted access sees no prompt.
        String[] missing = homeCtrl.getMissingCalendarPermissions(this);
        if (missing != null) {
            // The fragment's own requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(missing, CALENDAR_PERMISSIONS);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller stays referenced by the fragment after its view is gone, so its carousel
        // is stopped here.
        homeCtrl.stopCarousel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The reminders are skipped while a permission is missing; once granted, a reload writes them.
        if (requestCode == CALENDAR_PERMISSIONS && homeCtrl.getMissingCalendarPermissions(this) == null) {
            homeCtrl.loadHomeIndex();
        }
    }
}
