package com.sensetime.sample.common.idcard;

public final class R {
    public static final class bool {
        public static final int isTablet = 0x7f0a0004;
    }
    public static final class drawable {
        public static final int button_back = 0x7f02009d;
        public static final int ic_back = 0x7f0200eb;
    }
    public static final class id {

        public static final int camera_preview = 0x7f0f00b4;
        public static final int img_back = 0x7f0f018b;
        public static final int mStatusBar = 0x7f0f018a;
        public static final int mTitleView = 0x7f0f00b5;
        public static final int mTvRightText = 0x7f0f018d;
        public static final int mTvTitle = 0x7f0f018c;
        public static final int overlay = 0x7f0f00b6;
        public static final int pb_loading = 0x7f0f00b7;
        public static final int tBar = 0x7f0f010a;
    }
    public static final class layout {
        public static final int activity_idcard = 0x7f04001b;
        public static final int layout_title_bar = 0x7f040066;
    }
    public static final class string {
        public static final int app_name = 0x7f090051;
        public static final int scan_success = 0x7f0901be;
        public static final int scan_tip_auto = 0x7f0901bf;
        public static final int scan_tip_back = 0x7f0901c0;
        public static final int scan_tip_front = 0x7f0901c1;
    }

}
