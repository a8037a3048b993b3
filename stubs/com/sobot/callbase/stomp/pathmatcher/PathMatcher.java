// Stand-in for Sobot PathMatcher (not served): decides whether a STOMP message belongs to a subscription.
package com.sobot.callbase.stomp.pathmatcher;

import com.sobot.callbase.stomp.dto.StompMessage;

public interface PathMatcher {
    boolean matches(String path, StompMessage msg);
}
