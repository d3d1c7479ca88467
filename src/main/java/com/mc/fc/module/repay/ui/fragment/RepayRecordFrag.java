/*
 * Shows the repayment record list in the shared list layout, driven by a RepayRecordCtrl that
 * receives the layout's tips1 view and a MainAct. The toolbar gets the same kind of help action as
 * the repay tab, this time driven by the controller's commonRec. Records are reloaded through the
 * controller each time the fragment is shown again after being hidden.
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
import com.mc.fc.common.ui.BaseLazyLoadFragment;
import com.mc.fc.databinding.CommonListViewModelViewBinding;
import com.mc.fc.module.repay.viewControl.RepayRecordCtrl;

public class RepayRecordFrag extends BaseLazyLoadFragment {

    /**
     * Handed to the controller in onCreateView; if it is unset, the host activity is used.
     */
    public MainAct activity;

    private RepayRecordCtrl ctrl;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonListViewModelViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, container, false);
        ctrl = new RepayRecordCtrl(binding.tips1, activity != null ? activity : (MainAct) getActivity());

        binding.toolBar.setTitle(R.string.home_repay);
        // tips2 is cleared, so of the two tip views only tips1, which the controller receives, can
        // carry text.
        binding.tips2.setText("");
        binding.toolBar.setLeftListener(null);

        binding.toolBar.addAction(new TitleBar.ImageAction(R.drawable.icon_help) {
            @Override
            public void performAction(View view) {
                // Nothing opens until the controller holds a commonRec; the record's value goes
                // through CommonType.passThrough before it is put into the route.
                if (null != ctrl.commonRec.get()) {
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", ctrl.commonRec.get().getName(), CommonType.passThrough(ctrl.commonRec.get().getValue()), "")));
                }
            }
        });

        binding.setCtrl(ctrl);

        return binding.getRoot();
    }

    @Override
    public void onLazyLoad() {

    }

    public static RepayRecordFrag newInstance() {
        return new RepayRecordFrag();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 在fragment隐藏和显示的时候调用这个方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This relies on onCreateView having already run, since ctrl is only assigned there.
        if (!hidden) {
            //在fragment第二次以后显示的时候调用
            ctrl.loadRecords();
        }
    }
}
