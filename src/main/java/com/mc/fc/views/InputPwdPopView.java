/*
 * Shows a full-screen popup with a password field, a close icon and a forgot link, and wires each
 * one to the listener or TextWatcher the caller supplies. The popup keeps no state of its own.
 * Callers react to input through the watcher and handle closing through closeListener, while a
 * touch released above the panel dismisses the popup directly.
 */
package com.mc.fc.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mc.fc.R;

public class InputPwdPopView extends PopupWindow {

    public InputPwdPopView(Context context, View.OnClickListener forgetListener, View.OnClickListener closeListener, TextWatcher watcher) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.input_pwd_pop, null);
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);

        view.findViewById(R.id.icon_close).setOnClickListener(closeListener);
        ((EditText) view.findViewById(R.id.pwd)).addTextChangedListener(watcher);
        view.findViewById(R.id.forget).setOnClickListener(forgetListener);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the password field inside the popup can receive keyboard input.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
        // dismiss when the touch is released above the input panel
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                // Returns true for every event, so touches that no child handles are consumed here
                // instead of passing on.
                return true;
            }
        });
    }
}
