// Stand-in for Sobot HostModel (not served).
package com.sobot.common.login.model;

public class HostModel {
    private String host;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
