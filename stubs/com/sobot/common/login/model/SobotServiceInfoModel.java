// Stand-in for Sobot SobotServiceInfoModel (not served): the signed-in agent.
package com.sobot.common.login.model;

import java.util.List;

public class SobotServiceInfoModel {
    private String serviceId;
    private String serviceLanguage;
    private String token;
    private String access_token;
    private String loginAccount;
    private String loginPwd;
    private long login_time;
    private int callV6Flag;
    private List<ServiceFunctionVoModel> functionStr;
    private List<String> globalPermissions;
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

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceLanguage() {
        return serviceLanguage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public long getLogin_time() {
        return login_time;
    }

    public void setLogin_time(long login_time) {
        this.login_time = login_time;
    }

    public int getCallV6Flag() {
        return callV6Flag;
    }

    public List<ServiceFunctionVoModel> getFunctionStr() {
        return functionStr;
    }

    public List<String> getGlobalPermissions() {
        return globalPermissions;
    }

    public void setPu(String pu) {
        this.pu = pu;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setWslinkDefault(String wslinkDefault) {
        this.wslinkDefault = wslinkDefault;
    }

    public void setImFlag(int imFlag) {
        this.imFlag = imFlag;
    }

    public void setKbVersion(String kbVersion) {
        this.kbVersion = kbVersion;
    }

    public void setRobotVersion(String robotVersion) {
        this.robotVersion = robotVersion;
    }

    public void setOnlineVersion(String onlineVersion) {
        this.onlineVersion = onlineVersion;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFuseWork(int fuseWork) {
        this.fuseWork = fuseWork;
    }

    public void setWslinkBak(String wslinkBak) {
        this.wslinkBak = wslinkBak;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public void setTransferAuditFlag(int transferAuditFlag) {
        this.transferAuditFlag = transferAuditFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }
}
