/*
 * Gives each media kind and each live status a string code; codes repeat between the two groups,
 * such as "1".
 */
package com.syremex.audiobase.constant;

public enum VideoType {
    AUDIO("1"),
    VIDEO("2"),
    LIVE("3"),
    STATUS_NOT_START("0"),
    STATUS_ADVANCE("1"),
    STATUS_LIVING("2"),
    STATUS_REPLAY("3");

    private String value;
    VideoType(String value){
        this.value = value;
    }
    public String value(){
        return value;
    }
}
