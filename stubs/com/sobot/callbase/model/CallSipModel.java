// Stand-in for Sobot CallSipModel (not served): SIP account of an agent.
package com.sobot.callbase.model;

public class CallSipModel {
    private String agentNumber;
    private String agentPwd;
    private String serverIP;

    public String getAgentNumber() {
        return agentNumber;
    }

    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public String getAgentPwd() {
        return agentPwd;
    }

    public void setAgentPwd(String agentPwd) {
        this.agentPwd = agentPwd;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    @Override
    public String toString() {
        return "CallSipModel{agentNumber=" + agentNumber + ", serverIP=" + serverIP + "}";
    }
}
