package com.syremex.base.utils.alioss;

import java.io.Serializable;

public class AliOSSSignBean implements Serializable {

    private int accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public int getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(int accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

}
