// Stand-in for Sobot SobotExtensionEntity (not served): an extension (SIP line) of the call centre.
package com.sobot.callbase.model;

public class SobotExtensionEntity {
    private String ext;
    private String password;
    private String domain;
    private int bindStatus;
    private String langCodeTxt;

    public String getExt() {
        return ext;
    }

    public String getPassword() {
        return password;
    }

    public String getDomain() {
        return domain;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getLangCodeTxt() {
        return langCodeTxt;
    }
}
