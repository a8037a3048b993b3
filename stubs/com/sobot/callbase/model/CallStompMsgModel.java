// Stand-in for Sobot CallStompMsgModel (not served): a message from the call-centre socket.
package com.sobot.callbase.model;

public class CallStompMsgModel {
    private String stompMessageID;
    private String stompMessageContent;

    public String getStompMessageID() {
        return stompMessageID;
    }

    public String getStompMessageContent() {
        return stompMessageContent;
    }
}
