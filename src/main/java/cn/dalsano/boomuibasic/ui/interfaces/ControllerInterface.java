/*
 * Declares the resource ids a host supplies to skin the in-meeting control panel: images, icon
 * colours and backgrounds for the mic, camera, screen share, speaker, participants, hand-up and
 * more buttons. Methods that return arrays give one id per button state, as their comments count
 * them. Methods that return a single int give one fixed id.
 */
package cn.dalsano.boomuibasic.ui.interfaces;

public interface ControllerInterface {
    /**
     * 获取麦克风的三种状态的图片
     */
    int[] getMicImgResId();

    /**
     * 获取摄像头各状态的图片
     */
    int[] getCamImgResId();

    /**
     * 获取共享屏幕的两种状态的图片
     */
    int[] getShareScreenImgResId();

    /**
     * 获取屏幕方向的图片资源id
     */
    int getOrientationImgResId();

    /**
     * 获取听筒，扬声器的图片
     */
    int getSpeakerImgResId();

    /**
     * Returns one image id for the camera-switch button, unlike the camera status images, which
     * come as an array of states.
     */
    int getCamSwitchImgResId();

    /**
     * 获取参与者的2个状态的图片
     */
    int[] getParticipantsImgResId();

    /**
     * 获取举手的2个状态的图片
     */
    int[] getHandUpImgResId();

    /**
     * 会议过程中更多按钮的图片
     */
    int getMoreImgResId();

    /**
     * 获取麦克风的3种状态的图标颜色
     */
    int[] getMicTextColorResId();

    /**
     * 获取摄像头的2种状态的图标颜色
     */
    int[] getCamTextColorResId();

    /**
     * 获取共享屏幕的图标颜色
     */
    int getShareScreenTextColorResId();

    /**
     * 获取参与者图标颜色
     */
    int getParticipantsTextColorResId();

    /**
     * 获取举手的图标颜色
     */
    int getHandUpTextColorResId();

    /**
     * 获取被举手通知背景颜色
     */
    int getHandUpNotificationBackgroundResId();

    /**
     * 获取被举手通知的图标
     */
    int getHandUpNotificationIconResId();

    /**
     * 获取被举手通知的图标颜色
     */
    int getHandUpNotificationTextColorResId();

    /**
     * 获取控制面板背景颜色
     */
    int getControlBackgroundColorResId();

    /**
     * 获取控制面板更多图标颜色
     */
    int getMoreTextColorResId();
}
