// Stand-in for Sobot SobotAgentStatusInfo (not served).
package com.sobot.callbase.model;

public class SobotAgentStatusInfo {
    private String agentState;
    private String reasonCode;
    private String phoneType;

    public String getAgentState() {
        return agentState;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getPhoneType() {
        return phoneType;
    }
}
