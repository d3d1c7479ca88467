/*
 * Builds a centred, non-cancelable-on-outside-touch loading dialog with an animated image and an
 * optional message, created through a static factory. create() stores each new dialog in a single
 * static instance. withTitle and withMessage change and return that latest instance, not
 * necessarily the receiver, so they belong in a chain right after create().
 */
package com.mc.fc.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.fc.R;

public class CutscenesProgress extends Dialog {
    public CutscenesProgress(Context context) {
        super(context);
    }

    public CutscenesProgress(Context context, int themeResId) {
        super(context, themeResId);
    }

    private static CutscenesProgress instance = null;

    public static CutscenesProgress create(Context context) {

        instance = new CutscenesProgress(context, R.style.CustomDialog);
        instance.setContentView(R.layout.cutscenes_progress_layout);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        instance.setCanceledOnTouchOutside(false);

        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost, and starts the animation on
        // the static instance's image. The loadingImageView background must be an
        // AnimationDrawable, or the cast throws.
        if (instance != null) {
            ImageView splashImageView = (ImageView) instance.findViewById(R.id.loadingImageView);
            AnimationDrawable animation=(AnimationDrawable)splashImageView.getBackground();
            animation.start();
        }
    }
    public CutscenesProgress withTitle(String title) {
        super.setTitle(title);
        return instance;
    }

    public CutscenesProgress withMessage(String message) {
        TextView msgText = (TextView) instance.findViewById(R.id.loadingMsg);
        if (msgText != null) {
            msgText.setText(message);
        }
        return instance;
    }
}
