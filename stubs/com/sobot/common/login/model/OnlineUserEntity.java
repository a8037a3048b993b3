// Stand-in for Sobot OnlineUserEntity (not served).
package com.sobot.common.login.model;

public class OnlineUserEntity {
    private String pu;
    private String puid;
    private String tempId;
    private String wslinkDefault;
    private int imFlag;
    private String kbVersion;
    private String robotVersion;
    private String onlineVersion;
    private int status;
    private int fuseWork;
    private String wslinkBak;
    private int topFlag;
    private int transferAuditFlag;
    private int sortFlag;

    public String getPu() {
        return pu;
    }

    public String getPuid() {
        return puid;
    }

    public String getTempId() {
        return tempId;
    }

    public String getWslinkDefault() {
        return wslinkDefault;
    }

    public int getImFlag() {
        return imFlag;
    }

    public String getKbVersion() {
        return kbVersion;
    }

    public String getRobotVersion() {
        return robotVersion;
    }

    public String getOnlineVersion() {
        return onlineVersion;
    }

    public int getStatus() {
        return status;
    }

    public int getFuseWork() {
        return fuseWork;
    }

    public String getWslinkBak() {
        return wslinkBak;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public int getTransferAuditFlag() {
        return transferAuditFlag;
    }

    public int getSortFlag() {
        return sortFlag;
    }
}
