// Stand-in for Sobot SobotTMConfigEntity (not served): hosts of the call-centre service.
package com.sobot.telemarketing.model;

public class SobotTMConfigEntity {
    private String openApiHost;
    private String callApiHost;
    private String stompSocketUri;
    private String janusSocketUri;
    private String sipProxy;

    public String getOpenApiHost() {
        return openApiHost;
    }

    public void setOpenApiHost(String openApiHost) {
        this.openApiHost = openApiHost;
    }

    public String getCallApiHost() {
        return callApiHost;
    }

    public void setCallApiHost(String callApiHost) {
        this.callApiHost = callApiHost;
    }

    public String getStompSocketUri() {
        return stompSocketUri;
    }

    public void setStompSocketUri(String stompSocketUri) {
        this.stompSocketUri = stompSocketUri;
    }

    public String getJanusSocketUri() {
        return janusSocketUri;
    }

    public void setJanusSocketUri(String janusSocketUri) {
        this.janusSocketUri = janusSocketUri;
    }

    public String getSipProxy() {
        return sipProxy;
    }

    public void setSipProxy(String sipProxy) {
        this.sipProxy = sipProxy;
    }
}
