/* Stand-in for erongdu's Friday analytics (com.erongdu.wireless, not served): events are only logged, no analytics host here. */
package com.erongdu.wireless.friday;

import android.content.Context;
import android.util.Log;

public class Friday {
    public static void onEvent(Context context, String label) {
        Log.i("Friday", label);
    }
}
