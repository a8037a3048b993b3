// Stand-in for Sobot StompMessage (not served): a STOMP frame's headers.
package com.sobot.callbase.stomp.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class StompMessage {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public String findHeader(String key) {
        return headers.get(key);
    }
}
