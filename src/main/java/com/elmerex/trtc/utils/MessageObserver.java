/*
 * Callback each subscriber implements to receive messages posted by MemberListObserver.
 */
package com.elmerex.trtc.utils;

import com.elmerex.trtc.bean.ObMessage;

/**
 * 与会者列表观察者
 */
public interface MessageObserver {

    void update(ObMessage message);

}
