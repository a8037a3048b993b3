package cn.dalsano.boommeeting.opensdk.room.listener;

/**
 * Key down and key up each carry an event code, so a press can be paired with its release.
 */
public interface OnYuntaiClickListener {

    /**
     * 云台按下
     * @param eventCode
     */
    void onYuntaiKeyDown(int eventCode);

    /***
     * 云台抬起
     * @param eventCode
     */
    void onYuntaiKeyUp(int eventCode);

    /**
     * 点击云台开启按钮
     */
    void onYuntaiOpen();

    /**
     * 点击云台关闭按钮
     */
    void onYuntaiClose();

    /**
     * 点击云台数字按钮
     */
    void onNumberClicked(int number);

    /**
     * 长按云台数字按钮
     */
    void onNumberLongClicked(int number);

    /**
     * 云台暂停
     */
    void onYuntaiStop();

}
