/* Stand-in for com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar, obfuscated build; not served). */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** onSeeking: the position changed. */
    void a(SeekParams params);

    /** onStartTrackingTouch. */
    void a(IndicatorSeekBar seekBar);

    /** onStopTrackingTouch. */
    void b(IndicatorSeekBar seekBar);
}
