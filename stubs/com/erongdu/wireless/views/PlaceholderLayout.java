/*
 * Stand-in for erongdu's PlaceholderLayout (com.erongdu.wireless views library, not served): wraps
 * the content laid out inside it and, by status, shows it (0), an empty notice (1), a network
 * error (2) or a load error (3) whose tap reloads, or a loading notice (4). Built in code.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlaceholderLayout extends FrameLayout {
    public interface OnReloadListener {
        void onReload(View view);
    }

    private final LinearLayout placeholder;
    private final ImageView image;
    private final TextView text;
    private CharSequence emptyText = "暂无数据";
    private int emptyImage;
    private OnReloadListener reloadListener;
    private int status;

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = new LinearLayout(context);
        placeholder.setOrientation(LinearLayout.VERTICAL);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setVisibility(GONE);
        image = new ImageView(context);
        placeholder.addView(image);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        placeholder.addView(text);
        placeholder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((status == 2 || status == 3) && reloadListener != null) {
                    reloadListener.onReload(v);
                }
            }
        });
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == placeholder ? (status == 0 ? GONE : VISIBLE) : (status == 0 ? VISIBLE : GONE));
        }
        image.setImageResource(status == 1 ? emptyImage : 0);
        text.setText(status == 1 ? emptyText : status == 2 ? "网络不给力，点击重新加载"
                : status == 3 ? "加载失败，点击重新加载" : status == 4 ? "加载中…" : null);
    }

    /** The empty notice's text. */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        if (status == 1) {
            text.setText(emptyText);
        }
    }

    /** The empty notice's image. */
    public void setEmptyImage(int emptyImage) {
        this.emptyImage = emptyImage;
        if (status == 1) {
            image.setImageResource(emptyImage);
        }
    }
}
