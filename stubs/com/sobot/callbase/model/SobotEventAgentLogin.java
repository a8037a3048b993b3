// Stand-in for Sobot SobotEventAgentLogin (not served).
package com.sobot.callbase.model;

public class SobotEventAgentLogin {
    private int agentState;
    private String reasonCode;
    private String errorMessage;

    public int getAgentState() {
        return agentState;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
