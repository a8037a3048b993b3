// Stand-in for the Aliyun player SDK (native, not served): a live play source given by address and STS credentials.
package com.aliyun.player.source;

/**
 * Values are only stored here; the SDK's LiveSts also has getters for them.
 */
public class LiveSts {

    private String url;
    private String region;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String domain;
    private String app;
    private String stream;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }
}
