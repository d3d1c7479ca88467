/* Stand-in for erongdu's TitleBar (com.erongdu.wireless views library, not served): a title bar with a back button on the left (finishes the activity), the title (android:text) and actions on the right. */
package com.erongdu.wireless.views.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    /** What an action does when its view is tapped. */
    public interface Action {
        void performAction(View view);
    }

    public abstract static class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public abstract static class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        public int getDrawable() {
            return drawable;
        }
    }

    private final TextView left;
    private final TextView title;
    private final LinearLayout actions;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // The bar's own views keep to its top 48dp; the screen's content lies below them.
        int bar = (int) (48 * getResources().getDisplayMetrics().density);
        left = new TextView(context);
        left.setText("返回");
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(pad, 0, pad, 0);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (c instanceof Activity) {
                    ((Activity) c).onBackPressed();
                }
            }
        });
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, bar, Gravity.TOP | Gravity.START));
        title = new TextView(context);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER_VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(ta.getText(0));
        ta.recycle();
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, bar, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        actions = new LinearLayout(context);
        actions.setGravity(Gravity.CENTER_VERTICAL);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, bar, Gravity.TOP | Gravity.END));
        setMinimumHeight(bar);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    /** The back button's click; null hides the back button. */
    public void setLeftListener(OnClickListener listener) {
        left.setOnClickListener(listener);
        left.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /** The back button's image; null hides the back button. */
    public void setLeftImage(Drawable drawable) {
        left.setText(null);
        left.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        left.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /** Adds an action on the right: its text or image, tapped to run it. */
    public void addAction(final Action action) {
        View view;
        if (action instanceof ImageAction) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(((ImageAction) action).getDrawable());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action instanceof TextAction ? ((TextAction) action).getText() : null);
            text.setGravity(Gravity.CENTER_VERTICAL);
            view = text;
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        actions.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
