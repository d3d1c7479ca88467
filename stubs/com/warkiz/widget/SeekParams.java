/* Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar, not served): what the seek listener is told. */
package com.warkiz.widget;

public class SeekParams {
    /** The thumb's tick position. */
    public int thumbPosition;

    /**
     * Only thumbPosition is carried, unlike the library's SeekParams, which also has progress,
     * fromUser and tickText.
     */
    SeekParams(int thumbPosition) {
        this.thumbPosition = thumbPosition;
    }
}
