/* Stand-in for erongdu's TimeButton (com.erongdu.wireless views library, not served): a button that counts down 60 s after a code is sent. */
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class TimeButton extends Button {
    private CharSequence idleText;
    private CountDownTimer timer;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Disables the button and shows the seconds left until it can be pressed again. */
    public void startTimer() {
        resetTimer();
        idleText = getText();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                setText((left + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                resetTimer();
            }
        }.start();
    }

    /** Stops the countdown and makes the button pressable again. */
    public void resetTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(idleText);
        }
        setEnabled(true);
    }
}
