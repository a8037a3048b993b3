/*
 * Callback that delivers a participant list together with a method string and result code.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.ArrayList;

public interface OnParticipantsListListener {
    void onParticipants(String method, int code, ArrayList<BMUser> data);
}
