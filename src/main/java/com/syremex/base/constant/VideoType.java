/*
 * Holds string codes for media kind (1 to 3) and for live status (0 to 3); the two groups reuse
 * the same strings.
 */
package com.syremex.base.constant;

public enum VideoType
{
    AUDIO("1"),
    VIDEO("2"),
    LIVE("3"),

    STATUS_NOT_START("0"),
    STATUS_ADVANCE("1"),
    STATUS_LIVING("2"),
    STATUS_REPLAY("3");

    private String value;

    VideoType(String value)
    {
        this.value = value;
    }

    public String value()
    {
        return value;
    }
}
