/*
 * Static helpers that keep the login state in SharedInfo and move between screens. loginSucceed
 * stores the "isLand" flag and the token entity, opens the main screen on tab type 0, and finishes
 * the caller with RESULT_OK. clearLoginState removes those two values plus "isGestureOpened".
 * logout and both confirm methods call clearLoginState before opening any new screen, and the
 * confirm variants act only when the user presses the dialog's confirm button.
 */
package com.mc.fc.module.user.logic;

import android.app.Activity;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.info.SharedInfo;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;

public class UserLogic {

    /*数据保存*/
    public static void loginSucceed(Activity activity, OauthTokenMo oauthTokenMo) {
        SharedInfo.getInstance().saveValue("isLand", true);
        SharedInfo.getInstance().saveEntity(oauthTokenMo);
      Routers.open(activity, RouterUrl.getRouterUrl(String.format("appCommon/main?type=%1$s", 0)));
        // The result is set before finish, so the screen that started this one receives RESULT_OK
        // as it closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /*清除的数据*/
    public static void clearLoginState() {
        OauthTokenMo tokenMo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (null != tokenMo) {
        }
        SharedInfo.getInstance().removeValue("isGestureOpened");
        SharedInfo.getInstance().removeValue("isLand");
        SharedInfo.getInstance().removeEntity(OauthTokenMo.class);
    }

    public static void logout(Activity activity) {
        clearLoginState();
        Routers.open(activity, RouterUrl.getRouterUrl(String.format("appCommon/main?type=%1$s", 0)));
    }

    public static void confirmLogout(final Activity activity) {
        DialogUtils.showDialogWithListener(activity, R.string.user_login_out,
                new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Unlike confirmLogoutToLogin, this listener dismisses the dialog itself
                        // before logging out.
                        sweetAlertDialog.dismiss();
                        logout(activity);
                    }
                });
    }

    public static void confirmLogoutToLogin(final Activity activity) {
        DialogUtils.showDialogWithListener(activity, R.string.user_login_out,
                new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        clearLoginState();
                        // Login is opened with type "3". LoginAct's back handling treats any type
                        // other than "1" like 0 and returns to main tab 0.
                        Routers.openForResult(activity, RouterUrl.getRouterUrl(String.format("userInfoManage/login?type=%1$s", "3")), 0);
                        activity.finish();
                    }
                });
    }
}
