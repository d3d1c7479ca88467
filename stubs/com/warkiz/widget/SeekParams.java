/* Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar, obfuscated build; not served): what the seek listener is told. */
package com.warkiz.widget;

public class SeekParams {
    /** The thumb's tick position (upstream thumbPosition). */
    public int e;

    SeekParams(int thumbPosition) {
        e = thumbPosition;
    }
}
