/*
 * Matches only when the message's destination header equals the pattern exactly; a message without
 * that header never matches.
 */
package com.sobot.callbase.stomp.pathmatcher;

import com.sobot.callbase.stomp.dto.StompMessage;

public class SimplePathMatcher implements PathMatcher {

    @Override
    public boolean matches(String destinationPattern, StompMessage msg) {
        String destHeader = msg.findHeader("destination");
        if (destHeader == null) {
            return false;
        }
        return destinationPattern.equals(destHeader);
    }
}
