/* Stand-in for com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar, not served). */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** The position changed. */
    void onSeeking(SeekParams params);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
