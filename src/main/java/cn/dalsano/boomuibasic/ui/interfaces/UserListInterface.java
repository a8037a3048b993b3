/*
 * Declares the look and behaviour a host can set for the meeting participant list: icon ids per
 * state, colours, dividers, corner radius, width, title placement, which elements to hide, enter
 * and exit animators, and how operation menus open. The nested enums hold the fixed choices for
 * function-button placement, title alignment and menu style. UserListDefaultResources holds
 * defaults for many of these getters. An implementation is registered with OpenInterfaceManager,
 * which keeps only a weak reference to it.
 */
package cn.dalsano.boomuibasic.ui.interfaces;

import android.animation.Animator;

public interface UserListInterface {

    /**
     * Sets whether the function buttons sit above or below the list; the default constant picks
     * BOTTOM.
     */
    enum UserListFunctionPosition {
        TOP,
        BOTTOM
    }

    /**
     * Sets the horizontal alignment of the participants title at the top of the list; the default
     * constant picks LEFT.
     */
    enum ParticipantsTitlePosition {
        LEFT,
        MIDDLE,
        RIGHT
    }

    enum OperationMenuDisplayType {
        BOTTOM,//底部划起弹框
        DYNAMIC//原来点击某个下拉展开的图标
    }

    /**
     * 获取麦克风的三种状态的图片
     */
    int[] getMicImgResId();

    /**
     * 获取屏幕共享开关的图片
     */
    int getScreenShareImgResId();

    /**
     * Returns image ids for the screen-share audio indicator; the defaults keep these as two
     * separate constants, the _N and _Y drawables.
     */
    int[] getScreenShareAudioImgResId();

    /**
     * 获取摄像头的2种状态的图片
     */
    int[] getCamImgResId();

    /**
     * 获取举手的2种状态的图片
     */
    int[] getHandUpImgResIds();

    /**
     * 邀请按钮中间的分割线
     */
    int getFunctionDividerResId();

    /**
     * 获取邀请按钮的字体颜色
     *
     * @return 返回字体颜色的resId
     */
    int getUserListFunctionTextColorResId();

    /**
     * 获取邀请按钮的背景颜色
     *
     * @return 返回背景颜色的resId
     */
    int getUserListFunctionButtonBackgroundResId();

    /**
     * 获取功能按钮在列表中的位置
     */
    UserListFunctionPosition getUserListFunctionPosition();

    /**
     * 获取会议列表滑动设置宽度
     */
    int getUserListDisplayWidth();

    /**
     * 获取会议列表背景的圆角
     */
    float getUserListBackgroundCornerRadius();

    /**
     * 获取邀请按钮圆角背景选中效果变化的倍数
     */
    float getFunctionButtonScaleWhenFocused();

    /**
     * 获取列表分隔线的resId
     */
    int getListDividerResId();

    /**
     * 获取列表分隔线的高度
     */
    float getListDividerHeightDP();

    /**
     * 获取会议列表背景的resId
     */
    int getBackgroundResId();

    /**
     * 获取列表Item背景的resId
     */
    int getItemBackgroundResId();

    /**
     * 获取列表Item的字体颜色
     */
    int getItemTextColorResId();

    /**
     * 会议列表顶部参与者标题的文案
     */
    int getParticipantsTitleTextResId();

    /**
     * 会议列表顶部参与者标题的文字颜色 普通状态下
     */
    int getParticipantsTitleTextColorResId();

    /**
     * 会议列表顶部参与者标题的文字颜色 选中状态下
     */
    int getParticipantsTitleTextColorSelectedResId();

    /**
     * 获取聚焦图标
     */
    int getFocusOnImgResIds();

    /**
     * 获取会议列表顶部标题的位置
     */
    ParticipantsTitlePosition getParticipantsTitlePosition();

    /**
     * 是否隐藏锁定会议
     */
    boolean isLockMeetingHide();

    /**
     * 是否隐藏举手
     */
    boolean isHandDownHide();

    /**
     * 是否隐藏头像
     */
    boolean isAvatarHide();

    /**
     * 隐藏 顶部距离
     */
    boolean isHideTopMargin();

    /**
     * 是否开启用户信息两行
     */
    boolean isUserInfo2Lines();


    /**
     * 获取列表拉起动画
     */
    Animator getUserListEnterAnimator();

    /**
     * 获取列表拉下动画
     */
    Animator getUserListExitAnimator();

    /**
     * 列表能否滑动显示操作项
     */
    boolean canUserListSlide();

    /**
     * Returns one of the two OperationMenuDisplayType values; OPERATION_MENU_DISPLAY_TYPE in
     * UserListDefaultResources defaults it to BOTTOM.
     */
    OperationMenuDisplayType getOperationMenuType();

    /**
     * 等待页面是否显示列表
     */
    boolean showUserListWait();


}
