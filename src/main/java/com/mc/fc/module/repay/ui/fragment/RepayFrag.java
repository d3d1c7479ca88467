/*
 * Shows the repay tab by inflating the repay layout, binding a RepayCtrl built from the hosting
 * MainAct, and adding a help action to the toolbar. The controller loads its tip records when it
 * is constructed. Each resume asks it to recompute whether the content view or the empty view is
 * shown.
 */
package com.mc.fc.module.repay.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.MainAct;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseFragment;
import com.mc.fc.databinding.RepayFragBinding;
import com.mc.fc.module.repay.viewControl.RepayCtrl;

public class RepayFrag extends BaseFragment {

    /**
     * Held statically, so once created, getInstance hands back the same fragment object for the
     * life of the process.
     */
    private static RepayFrag instance;

    private RepayCtrl ctrl;

    public static RepayFrag getInstance() {
        if (null == instance) {
            instance = new RepayFrag();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepayFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.repay_frag, container, false);
        // The host is cast to MainAct, so this fragment must be attached to that activity; every
        // view creation replaces the previous controller.
        ctrl = new RepayCtrl((MainAct) getActivity());
        binding.setCtrl(ctrl);

        binding.toolBar.setTitle(R.string.home_repay);
        binding.toolBar.setLeftListener(null);
        binding.toolBar.addAction(new TitleBar.ImageAction(R.drawable.icon_help) {
            @Override
            public void performAction(View view) {
                // The help action does nothing until the controller's H5 list request has filled
                // alipayTipRec.
                if (null != ctrl.alipayTipRec.get()) {
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", ctrl.alipayTipRec.get().getName(), CommonType.passThrough(ctrl.alipayTipRec.get().getValue()), "")));
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ctrl.refreshVisibility();
    }
}
