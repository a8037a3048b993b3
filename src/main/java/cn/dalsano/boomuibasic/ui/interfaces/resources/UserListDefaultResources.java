/*
 * Holds the default values for the UserListInterface customisation points as constants: drawable,
 * mipmap, colour and string resource ids, plus sizes and enum choices. The class carries only
 * static fields, and its private constructor stops anyone from creating an instance.
 */
package cn.dalsano.boomuibasic.ui.interfaces.resources;

import cn.dalsano.boomuibasic.ui.interfaces.UserListInterface;

import com.boom.ui.basic.R;

public class UserListDefaultResources {
    /**
     * Default for getUserListBackgroundCornerRadius.
     */
    public static final float USER_LIST_BACKGROUND_CORNER_RADIUS = 12;
    /**
     * Default mic images in fixed index order 0 to 5, with the closed-mic image last; the array
     * has six entries, so any index into it must stay below 6.
     */
    public static final int[] MIC_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.boom_iv_meeting_ul_mic_0,
            R.mipmap.boom_iv_meeting_ul_mic_1,
            R.mipmap.boom_iv_meeting_ul_mic_2,
            R.mipmap.boom_iv_meeting_ul_mic_3,
            R.mipmap.boom_iv_meeting_ul_mic_4,
            R.mipmap.iv_meeting_ul_mic_close
    };
    /**
     * Default camera images by resource name: index 0 is open and index 1 is closed.
     */
    public static final int[] CAM_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.iv_meeting_ul_camera_open,
            R.mipmap.iv_meeting_ul_camera_close
    };

    /**
     * Single default image for getScreenShareImgResId.
     */
    public static final int SCREEN_SHARE_IMG_RES_ID = R.mipmap.boom_iv_meeting_ul_screen;

    /**
     * The two screen-share audio images are kept as separate constants rather than an array; this
     * one and SCREEN_SHARE_IMG_RES_ID_Y are the two states.
     */
    public static final int SCREEN_SHARE_IMG_RES_ID_N = R.drawable.share_screen_sounds_n;

    public static final int SCREEN_SHARE_IMG_RES_ID_Y = R.drawable.share_screen_sounds_y;
    /**
     * Two hand-up images, with the light variant at index 0.
     */
    public static final int[] HAND_UP_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.ic_meeting_jushou_light,
            R.mipmap.ic_meeting_jushou
    };
    //功能按钮聚焦时的缩放倍数
    public static final float USER_LIST_FUNCTION_BUTTON_FOCUSED_SCALE = 1;

    //场景化后描出边界的list颜色默认DCDFE6
    public static final int LIST_DIVIDER_COLOR_RES_ID = R.color.boom_color_DCDFE6;
    //场景化后功能按钮处的上方阴影默认 SDK用户列表的上阴影
    public static final int FUNCTION_DIVIDER_RES_ID = R.drawable.boom_divider_up_shadow;
    //场景化后功能按钮的字体颜色默认 999999
    public static final int USER_LIST_FUNCTION_TEXT_COLOR_RES_ID = R.color.boom_color_999999;
    //场景化后功能按钮的背景
    public static final int USER_LIST_FUNCTION_BUTTON_BACKGROUND_RES_ID = R.drawable.boom_ripple_select_none;
    //场景化后功能列表背景色默认 FFFFFF
    public static final int BACKGROUND_RES_ID = R.color.boom_color_FFFFFF;
    //场景化后功能列表item背景默认为点击水波纹
    public static final int ITEM_BACKGROUND_RES_ID = R.drawable.boom_ripple_drawable;
    //场景化后Item的字体颜色默认 333333
    public static final int ITEM_TEXT_COLOR_RES_ID = R.color.boom_color_333333;
    //功能按钮的位置，默认放在底部
    public static final UserListInterface.UserListFunctionPosition USER_LIST_FUNCTION_POSITION = UserListInterface.UserListFunctionPosition.BOTTOM;
    //参与者标题的位置，默认在左边
    public static final UserListInterface.ParticipantsTitlePosition USER_LIST_PARTICIPANTS_TITLE_POSITION = UserListInterface.ParticipantsTitlePosition.LEFT;
    //用户列表的默认宽度为屏幕的宽度
    public static final int USER_LIST_DISPLAY_WIDTH = -1;
    //参与者标题的文字颜色 普通状态默认 666666 选中状态默认 216BFF
    public static final int PARTICIPANTS_TITLE_TEXT_COLOR_RES_ID = R.color.color_666666;
    /**
     * Paired with PARTICIPANTS_TITLE_TEXT_COLOR_RES_ID above as the selected-state colour.
     */
    public static final int PARTICIPANTS_TITLE_TEXT_COLOR_SELECTED_RES_ID = R.color.color_216BFF;
    //参与者标题的文案
    public static final int PARTICIPANTS_TITLE_TEXT_RES_ID = R.string.boom_string_user_number_tips;
    //列表分隔线的高度
    public static final float LIST_DIVIDER_HEIGHT_DP = 1;
    //列表滑动操作项默认为底部划起弹框
    public static final UserListInterface.OperationMenuDisplayType OPERATION_MENU_DISPLAY_TYPE = UserListInterface.OperationMenuDisplayType.BOTTOM;
    //用户列表中聚焦状态图标
    public static final int FOCUS_ON_RES_ID_ARRAY = R.drawable.boom_user_icon_focus_on;

    /**
     * Private, so the class is used only through its static fields.
     */
    private UserListDefaultResources() {
    }
}
