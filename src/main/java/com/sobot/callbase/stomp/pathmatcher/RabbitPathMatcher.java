/*
 * Matches a message's destination header against a RabbitMQ-style topic pattern by turning the
 * pattern into a regular expression that must cover the whole destination; a message without that
 * header never matches.
 */
package com.sobot.callbase.stomp.pathmatcher;

import com.sobot.callbase.stomp.dto.StompMessage;

import java.util.ArrayList;
import java.util.List;

public class RabbitPathMatcher implements PathMatcher {

    @Override
    public boolean matches(String expression, StompMessage msg) {
        String destination = msg.findHeader("destination");
        if (destination == null) {
            return false;
        }
        // For example, "a.*.c" becomes a\.[^.]+\.c, which matches "a.b.c" but not "a.b.d.c". A "#"
        // segment becomes .*, and a "*" inside a word such as "ab*" becomes ab.*.
        String[] parts = expression.split("\\.");
        List<String> faPatternParts = new ArrayList<>();
        for (String part : parts) {
            switch (part) {
                case "#":
                    faPatternParts.add(".*");
                    break;
                case "*":
                    faPatternParts.add("[^.]+");
                    break;
                default:
                    faPatternParts.add(part.replaceAll("\\*", ".*"));
                    break;
            }
        }
        StringBuilder faPattern = new StringBuilder();
        for (String part : faPatternParts) {
            if (faPattern.length() > 0) {
                faPattern.append("\\.");
            }
            faPattern.append(part);
        }
        return destination.matches(faPattern.toString());
    }
}
