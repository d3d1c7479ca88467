/* Stand-in for erongdu's ToolBar (com.erongdu.wireless views library, not served): the title bar the screens lay out; see TitleBar. */
package com.erongdu.wireless.views.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class ToolBar extends TitleBar {
    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
