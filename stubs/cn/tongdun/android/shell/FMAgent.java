/* Stand-in for Tongdun's FMAgent (device fingerprint SDK, not served; its host is not here): the "blackbox" is made from the device's ANDROID_ID. */
package cn.tongdun.android.shell;

import android.content.Context;
import android.provider.Settings;

public class FMAgent {
    public static String onEvent(Context context) {
        return "fm-" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
