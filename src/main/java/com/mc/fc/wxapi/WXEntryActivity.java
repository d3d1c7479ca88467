/*
 * Empty subclass; all behavior comes from WXCallbackActivity.
 */
package com.mc.fc.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
