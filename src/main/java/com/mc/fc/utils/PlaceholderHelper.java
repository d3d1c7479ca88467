/*
 * Shows empty-state views on a PlaceholderLayout: the layout's built-in states pass straight
 * through, while the custom type codes and any other value first load a matching message and image
 * from resources and then switch the layout to state 1. One shared instance is created lazily by
 * the holder class on the first getInstance call and captures ContextHolder's context at that
 * moment, so that context must be set before first use.
 */
package com.mc.fc.utils;

import android.content.Context;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.mc.fc.R;

/**
 * 默认暂无数据提示帮助类
 *
 */
public class PlaceholderHelper {

    //自定义提示
    public static final int STATUS_EMPTY_MESSAGE = 0x103;
    /**
     * The custom codes start at 0x103 (259), well above the raw states 0 to 4 handled in the
     * switch, so the two ranges cannot collide.
     */
    public static final int STATUS_EMPTY_NOTICE = 0x104;
    public static final int STATUS_EMPTY_RECORD = 0x106;
    public static final int STATUS_EMPTY_CARD = 0x107;
    public static final int STATUS_EMPTY_INVITE_RECORD = 0x108;

    private Context context;

    private PlaceholderHelper() {
        context = ContextHolder.getContext();
    }

    private static class PlaceholderHelperInstance {
        static PlaceholderHelper INSTANCE = new PlaceholderHelper();
    }

    public static PlaceholderHelper getInstance() {
        return PlaceholderHelperInstance.INSTANCE;
    }

    public void showPlaceholder(PlaceholderLayout placeholderLayout, int placeholderType) {
        switch (placeholderType) {
            // 布局自带的状态直接设置
            case 0:
            // State 1 is not in this list, so passing 1 falls to default and shows the generic
            // empty text and image.
            case 2:
            case 3:
            case 4:
                placeholderLayout.setStatus(placeholderType);
                return;
            //自定义提示
            case STATUS_EMPTY_MESSAGE:
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty_message));
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_message);
                break;
            case STATUS_EMPTY_NOTICE:
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty_notice));
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_notice);
                // This case sets state 1 here and again after the switch; the second call repeats
                // the same state.
                placeholderLayout.setStatus(1);
                break;
            case STATUS_EMPTY_RECORD:
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty_record));
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_record);
                break;
            case STATUS_EMPTY_CARD:
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty_card));
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_card);
                break;
            case STATUS_EMPTY_INVITE_RECORD:
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty_invite_record));
                // Invite records reuse the plain record image with their own text.
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_record);
                break;
            //默认暂无数据
            default:
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty));
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty);
                break;
        }
        placeholderLayout.setStatus(1);
    }
}
