/*
 * Describes the audio part of a publish: whether audio is sent, a codec name, a bandwidth number
 * and an optional map of processing settings. The constructor fixes codec to OPUS and bandWidth to
 * 32, and processConfig stays null until set.
 */
package cn.dalsano.boomcore.model.input;

import java.util.Map;

public class BCSendAudioConfig {

    private boolean has;
    private String codec;
    private int bandWidth;
    private Map<String, String> processConfig;

    public BCSendAudioConfig(boolean has) {
        this.has = has;
        this.codec = "OPUS";
        this.bandWidth = 32;
    }

    public boolean isHas() {
        return has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public int getBandWidth() {
        return bandWidth;
    }

    public void setBandWidth(int bandWidth) {
        this.bandWidth = bandWidth;
    }

    public Map<String, String> getProcessConfig() {
        return processConfig;
    }

    /**
     * The map is stored as given, not copied, so later changes the caller makes to it show through
     * here.
     */
    public void setProcessConfig(Map<String, String> processConfig) {
        this.processConfig = processConfig;
    }

    @Override
    public String toString() {
        return "BCSendAudioConfig{" +
                "has=" + has +
                ", codec='" + codec + '\'' +
                ", bandWidth=" + bandWidth +
                ", processConfig=" + processConfig +
                '}';
    }
}
