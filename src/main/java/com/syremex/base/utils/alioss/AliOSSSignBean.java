/*
 * Serializable holder for an access key id, a key secret and a security token. Values are set and
 * read only through plain getters and setters, and the class never checks or fills them, so any
 * field may be null.
 */
package com.syremex.base.utils.alioss;

import java.io.Serializable;

public class AliOSSSignBean implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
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
