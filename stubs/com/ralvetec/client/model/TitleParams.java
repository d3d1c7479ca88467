/* Stand-in for the Moxie crawler SDK's TitleParams (com.ralvetec.client, not served): the look of the SDK page's title bar. */
package com.ralvetec.client.model;

/**
 * The Builder stores its values, but this stub has no getters and reads none of them, so the title
 * bar's look is never applied here.
 */
public class TitleParams {
    private int leftNormalImgResId;
    private int titleColor;
    private int backgroundColor;
    private boolean immersedEnable;

    public static class Builder {
        private final TitleParams params = new TitleParams();

        public Builder leftNormalImgResId(int resId) {
            params.leftNormalImgResId = resId;
            return this;
        }

        public Builder titleColor(int color) {
            params.titleColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            params.backgroundColor = color;
            return this;
        }

        public Builder immersedEnable(boolean enable) {
            params.immersedEnable = enable;
            return this;
        }

        public TitleParams build() {
            return params;
        }
    }
}
