/* Stand-in for erongdu's NoDoubleClickTextView (com.erongdu.wireless views library, not served): a plain TextView here. */
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoDoubleClickTextView extends TextView {
    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
