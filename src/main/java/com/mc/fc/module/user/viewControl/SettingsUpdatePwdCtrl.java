package com.mc.fc.module.user.viewControl;

/**
 * 设置中的修改登录密码，与重置密码的做法相同
 */
public class SettingsUpdatePwdCtrl extends ResetPwdCtrl {
}
