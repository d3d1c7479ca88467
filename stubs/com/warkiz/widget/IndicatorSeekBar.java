/* Stand-in for com.warkiz.widget.IndicatorSeekBar (not served): a SeekBar (android:max gives the last tick) with an Indicator. */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private final Indicator indicator;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new Indicator(context);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress becomes thumbPosition, whereas the library works out a tick
                // index from its own tick settings.
                listener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
