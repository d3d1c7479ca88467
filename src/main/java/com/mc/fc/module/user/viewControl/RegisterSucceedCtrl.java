/*
 * Handles the registration-success screen. The constructor removes the toolbar's left listener,
 * and submit opens the main route with type 0, then finishes the current activity.
 */
package com.mc.fc.module.user.viewControl;

import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.utils.Util;

public class RegisterSucceedCtrl {

    public RegisterSucceedCtrl(ToolBar toolBar){
        toolBar.setLeftListener(null);
    }

    public void submit(View view){
        Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/main?type=%1$s", 0)));
        Util.getActivity(view).finish();
    }

}
