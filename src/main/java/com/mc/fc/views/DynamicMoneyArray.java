/*
 * Lays out a title followed by a row of equal-width white boxes that spell out an amount one
 * character per box, for use with data binding. init() reads the title text, colours and sizes
 * from XML attributes, then adds the title at index 0 and a fixed-width container at index 1.
 * setArrayValue() rebuilds the boxes inside that container whenever a non-empty value arrives. The
 * bindArrayValue adapter forwards the arrayValue binding attribute to it.
 */
package com.mc.fc.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.DensityUtil;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mc.fc.R;

public class DynamicMoneyArray extends LinearLayout {

    private TextView titleView;
    private RelativeLayout valueContainer;
    /**
     * Width in pixels reserved for the boxes. It is computed once in init from the screen width,
     * not from the parent's actual width.
     */
    private int valueWidth;

    private String titleText;
    private int titleColor;
    private float titleSize;

    private int valueColor;
    private float valueSize;

    public DynamicMoneyArray(Context context) {
        this(context, null);
    }

    public DynamicMoneyArray(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicMoneyArray(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DynamicMoneyArray, 0, 0);
        titleText = ta.getString(R.styleable.DynamicMoneyArray_dmaTitleText);
        titleColor = ta.getColor(R.styleable.DynamicMoneyArray_dmaTitleColor, 0xffffff);
        // Sizes are read in pixels, with defaults of 16sp and 20sp converted to pixels. They are
        // converted back to sp when applied through setTextSize.
        titleSize = ta.getDimension(R.styleable.DynamicMoneyArray_dmaTitleSize, DensityUtil.spToPx(getContext(), 16.0F));

        valueColor = ta.getColor(R.styleable.DynamicMoneyArray_dmaValueColor, 0xffffff);
        valueSize = ta.getDimension(R.styleable.DynamicMoneyArray_dmaValueSize, DensityUtil.spToPx(getContext(), 20.0F));

        titleView = new TextView(context);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(DensityUtil.pxToSp(getContext(), titleSize));
        // A missing or empty dmaTitleText falls back to the built-in label.
        if (!TextUtil.isEmpty(titleText))
            titleView.setText(titleText);
        else
            titleView.setText("今日待抢额度：");
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleParams);
        addView(titleView, 0);


        valueContainer = new RelativeLayout(context);
        // Measuring with zero specs, which mean unspecified, gives the title's natural width
        // before any layout pass, and the width calculation below depends on it.
        titleView.measure(0, 0);
        // remaining screen width after the title and padding
        valueWidth = dm.widthPixels - titleView.getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        RelativeLayout.LayoutParams valueParams = new RelativeLayout.LayoutParams(
                valueWidth,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        valueContainer.setLayoutParams(valueParams);
        valueContainer.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        addView(valueContainer, 1);

        ta.recycle();
    }


    public void setArrayValue(String arrayValue) {
        // Null or empty input leaves the existing boxes untouched instead of clearing them.
        if (!TextUtil.isEmpty(arrayValue)) {
            valueContainer.removeAllViews();

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            String[] arrayChar = arrayValue.split("");
            // The division is done on ints, so the remainder is dropped before the result becomes
            // a float. For example, valueWidth 900 and 7 elements give 128, so each box is 118 px
            // wide with 5 px margins on each side, filling 128 px.
            float arrayValueWidthF = valueWidth / arrayChar.length;
            for (int i = 0; i < arrayChar.length; ++i) {
                TextView textView = new TextView(getContext());
                textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) arrayValueWidthF - 10, LayoutParams.WRAP_CONTENT);
                lp.setMargins(5, 0, 5, 0);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER);

                // the first cell shows the currency sign instead of a digit
                if (i == 0) {
                    textView.setText("￥");
                } else {
                    // Every element after the first is shown as it is, so the number of boxes
                    // always equals the length of the split array.
                    textView.setText(arrayChar[i]);
                }

                textView.setTextSize(DensityUtil.pxToSp(getContext(), valueSize));
                textView.setTextColor(valueColor);
                linearLayout.addView(textView);
            }

            valueContainer.addView(linearLayout);
        }
    }

    @BindingAdapter("arrayValue")
    public static void bindArrayValue(View view, String arrayValue) {
        DynamicMoneyArray dynamicMoneyArray = (DynamicMoneyArray) view;
        dynamicMoneyArray.setArrayValue(arrayValue);
    }
}
