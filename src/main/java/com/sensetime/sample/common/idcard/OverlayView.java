/*
 * Draws a white card outline centred in the view, with a coloured tip line above it. getCardRect
 * gives callers the same rectangle the outline uses, so the two stay in agreement.
 */
package com.sensetime.sample.common.idcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the card frame over the camera preview, with a tip above it.
 */
public class OverlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.WHITE;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 dp in pixels. Centre alignment makes the x passed to drawText the middle of the text.
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(int resId, int color) {
        text = getResources().getString(resId);
        textColor = color;
        invalidate();
    }

    /** The card's place in this view: 85% of the width, centred, in an ID card's proportions. */
    public Rect getCardRect() {
        // Example: a 1080x1920 view gives width 918, height 918*54/86 = 576, left 81 and top 672,
        // so the rectangle is (81, 672, 999, 1248).
        int width = getWidth() * 85 / 100;
        int height = width * 54 / 86;
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect card = getCardRect();
        // The paint is shared between outline and text, so style and colour are set again before
        // each use.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawRect(card, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // The baseline sits one text size above the card's top edge.
        canvas.drawText(text, card.centerX(), card.top - paint.getTextSize(), paint);
    }
}
