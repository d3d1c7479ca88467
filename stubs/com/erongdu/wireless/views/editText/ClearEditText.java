/* Stand-in for erongdu's ClearEditText (com.erongdu.wireless views library, not served): a plain EditText here. */
package com.erongdu.wireless.views.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
