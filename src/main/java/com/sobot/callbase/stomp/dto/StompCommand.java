/*
 * String names of STOMP frame commands, kept as plain constants rather than an enum, plus an
 * UNKNOWN value.
 */
package com.sobot.callbase.stomp.dto;

public class StompCommand {
    public static final String CONNECT = "CONNECT";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String CONNECTED = "CONNECTED";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String SEND = "SEND";
    public static final String ACK = "ACK";
}
