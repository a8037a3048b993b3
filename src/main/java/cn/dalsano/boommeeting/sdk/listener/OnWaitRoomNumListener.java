/*
 * Callback that reports the number of users in the waiting room.
 */
package cn.dalsano.boommeeting.sdk.listener;

public interface OnWaitRoomNumListener {
    void onWaitRoomNum(int data);
}
