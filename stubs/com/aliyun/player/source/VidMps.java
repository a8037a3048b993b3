// Stand-in for the Aliyun player SDK (native, not served): a play source given by media id and MPS credentials.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

/**
 * Values are only stored here; the SDK's VidMps also has getters for its media id, credentials and
 * other settings.
 */
public class VidMps {

    private String mediaId;
    private String region;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String authInfo;
    private String hlsUriToken;
    private List<Definition> definition;
    private VidPlayerConfigGen playConfig;

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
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

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setHlsUriToken(String hlsUriToken) {
        this.hlsUriToken = hlsUriToken;
    }

    public void setDefinition(List<Definition> definition) {
        this.definition = definition;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }
}
