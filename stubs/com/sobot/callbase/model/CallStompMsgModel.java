// Stand-in for Sobot CallStompMsgModel (not served): a message from the call-centre socket.
package com.sobot.callbase.model;

public class CallStompMsgModel {
    private String stompMessageID;
    private String stompMessageContent;
    private String agentStatusInfo;
    private String clientType;

    public String getStompMessageID() {
        return stompMessageID;
    }

    public String getStompMessageContent() {
        return stompMessageContent;
    }

    public String getAgentStatusInfo() {
        return agentStatusInfo;
    }

    public String getClientType() {
        return clientType;
    }
}
