/* Stand-in for UMeng's WXCallbackActivity (com.umeng.socialize WeChat share; not served): WeChat's callback screen, which has nothing to receive here. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once without reading the intent, unlike UMeng's activity, which passes
        // WeChat's response on to the share callbacks.
        finish();
    }
}
