// Stand-in for the Aliyun player SDK (native, not served): a play source given by video id and play auth.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

/**
 * Only vid and quality can be read back here; the SDK's VidAuth has getters for its other settings
 * too.
 */
public class VidAuth {

    private String vid;
    private String playAuth;
    private String region;
    private String quality;
    private boolean forceQuality;
    private List<Definition> definition;
    private VidPlayerConfigGen playConfig;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality, boolean forceQuality) {
        this.quality = quality;
        this.forceQuality = forceQuality;
    }

    public void setDefinition(List<Definition> definition) {
        this.definition = definition;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }
}
