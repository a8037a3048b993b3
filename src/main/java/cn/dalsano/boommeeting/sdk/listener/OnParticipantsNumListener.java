/*
 * Callback that reports the participant count as a single integer.
 */
package cn.dalsano.boommeeting.sdk.listener;

public interface OnParticipantsNumListener {
    void onParticipantsNum(int data);
}
