/*
 * Matches a message by subscription id rather than by destination. It asks the client for the id
 * registered for the destination and compares it with the message's subscription header, and it
 * fails when the client has no id for that destination.
 */
package com.sobot.callbase.stomp.pathmatcher;

import com.sobot.callbase.stomp.SobotStompClient;
import com.sobot.callbase.stomp.dto.StompMessage;

public class SubscriptionPathMatcher implements PathMatcher {

    private final SobotStompClient stompClient;

    public SubscriptionPathMatcher(SobotStompClient stompClient) {
        this.stompClient = stompClient;
    }

    @Override
    public boolean matches(final String destination, final StompMessage msg) {
        String subsId = this.stompClient.getTopicId(destination);
        if (subsId == null) {
            return false;
        }
        return subsId.equals(msg.findHeader("subscription"));
    }
}
