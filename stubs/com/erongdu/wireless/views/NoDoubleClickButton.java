/* Stand-in for erongdu's NoDoubleClickButton (com.erongdu.wireless views library, not served): a plain Button here. */
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class NoDoubleClickButton extends Button {
    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
