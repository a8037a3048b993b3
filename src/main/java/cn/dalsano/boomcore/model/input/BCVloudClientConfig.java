/*
 * Holds client-level settings: app ID, primary and backup host, logging, H.265 and H.264 decoder
 * limits, simulcast frame-rate control, SVC, SSL trust, Internal20, baseline, CBR, terminal type
 * and preferred audio input. Every field has a setter, and the class has only the implicit
 * no-argument constructor. Defaults therefore come from field initializers: H.264 limit 3, H.265
 * limit 0, frame-rate percentages 0.5 and 0.7, trustAllSSL false, Internal20, baseline and CBR
 * true, and the Disabled directive preset, with the rest false or null. Two getters give the
 * frame-rate control strings, one stored and one built from the two percentages.
 */
package cn.dalsano.boomcore.model.input;

public class BCVloudClientConfig {

    /**
     * VloudClient 配置项
     */
    private String brtcAppid;
    /**
     * VloudClient 配置项
     */
    private String brtcHost;
    /**
     * VloudClient 配置项
     */
    private String brtcHostBackUp;
    /**
     * VloudClient 配置项
     */
    private boolean vloudSDkLogEnable;
    /**
     * VloudClient 配置项
     * 解码器上线H265数量
     */
    private int h265LimitDecoderLimitCount;
    /**
     * VloudClient 配置项
     * 解码器上线H264数量
     */
    private int h264LimitDecoderLimitCount = 3;
    /**
     * VloudClient 配置项
     * 模拟播放办控制
     * 是否启动模拟播放办控制，默认 false
     */
    private boolean simulcastFrameRateControlEnable;
    /**
     * VloudClient 配置项
     * 模拟播放办控制
     * 小帧率百分比
     */
    private double smallFrameRatePercentage = 0.5;
    /**
     * VloudClient 配置项
     * 模拟播放办控制
     * 中帧率百分比
     */
    private double middleFrameRatePercentage = 0.7;
    /**
     * VloudClient 配置项
     * 是否禁用 SVC，默认不禁用
     */
    private boolean isSvcDisable;
    /**
     * VloudClient 配置项
     * 是否信任所有SSL证书
     */
    private boolean trustAllSSL = false;
    /**
     * VloudClient 配置项
     * 不启动模拟播放办控制
     */
    private String simulcastFrameRateControlConfigDisabled = "Vloud-SimulcastFramerateControl/Disabled/";
    /**
     * VloudClient 配置项
     * 是否启用 Internal20
     */
    private boolean enableInternal20 = true;
    /**
     * VloudClient 配置项
     * 是否开启 baseLine 支持
     */
    private boolean enableBaseLine = true;
    /**
     * VloudClient 配置项
     * 视频是否开启CBR
     */
    private boolean videoEnableCbr = true;
    /**
     * VloudClient 配置项
     */
    private String terminalType;
    private boolean isPreferredAudioInput = false;

    public void setBrtcAppid(String brtcAppid) {
        this.brtcAppid = brtcAppid;
    }

    public String getBrtcAppid() {
        return brtcAppid;
    }

    /**
     * This is the primary host; the backup is held separately in brtcHostBackUp, and neither is
     * validated.
     */
    public void setBrtcHost(String brtcHost) {
        this.brtcHost = brtcHost;
    }

    public String getBrtcHost() {
        return brtcHost;
    }

    public String getBrtcHostBackUp() {
        return brtcHostBackUp;
    }

    public void setBrtcHostBackUp(String brtcHostBackUp) {
        this.brtcHostBackUp = brtcHostBackUp;
    }

    public boolean isTrustAllSSL() {
        return trustAllSSL;
    }

    public void setTrustAllSSL(boolean trustAllSSL) {
        this.trustAllSSL = trustAllSSL;
    }

    /**
     * Returns the stored string as is, which is the preset Disabled directive unless
     * setSimulcastFrameRateControlConfigDisabled replaced it. It does not look at
     * simulcastFrameRateControlEnable.
     */
    public String getSimulcastFrameRateControlConfigDisabled() {
        return simulcastFrameRateControlConfigDisabled;
    }

    /**
     * 启动模拟播放办控制
     */
    public String getSimulcastFrameRateControlConfigControl(){
        // Built fresh on each call with Java's default double formatting: the defaults 0.5 and 0.7
        // give Vloud-SimulcastFramerateControl/0.5,0.7,/, and a small value of 1 would print as
        // 1.0. Neither the enable flag nor the range of the values is checked.
        return  "Vloud-SimulcastFramerateControl/" + smallFrameRatePercentage + "," + middleFrameRatePercentage + ",/";
    }

    public boolean isEnableInternal20() {
        return enableInternal20;
    }

    public void setEnableInternal20(boolean enableInternal20) {
        this.enableInternal20 = enableInternal20;
    }

    public boolean isEnableBaseLine() {
        return enableBaseLine;
    }

    public void setEnableBaseLine(boolean enableBaseLine) {
        this.enableBaseLine = enableBaseLine;
    }

    public boolean isVideoEnableCbr() {
        return videoEnableCbr;
    }

    public void setVideoEnableCbr(boolean videoEnableCbr) {
        this.videoEnableCbr = videoEnableCbr;
    }

    /**
     * This flag is only stored, and neither config-string getter reads it.
     */
    public boolean isSimulcastFrameRateControlEnable() {
        return simulcastFrameRateControlEnable;
    }

    public void setSimulcastFrameRateControlEnable(boolean simulcastFrameRateControlEnable) {
        this.simulcastFrameRateControlEnable = simulcastFrameRateControlEnable;
    }

    public double getSmallFrameRatePercentage() {
        return smallFrameRatePercentage;
    }

    /**
     * This value is read on each call to getSimulcastFrameRateControlConfigControl, so setting it
     * later changes the next string built, and no range is enforced.
     */
    public void setSmallFrameRatePercentage(double smallFrameRatePercentage) {
        this.smallFrameRatePercentage = smallFrameRatePercentage;
    }

    public double getMiddleFrameRatePercentage() {
        return middleFrameRatePercentage;
    }

    public void setMiddleFrameRatePercentage(double middleFrameRatePercentage) {
        this.middleFrameRatePercentage = middleFrameRatePercentage;
    }

    public boolean isVloudSDkLogEnable() {
        return vloudSDkLogEnable;
    }

    public void setVloudSDkLogEnable(boolean vloudSDkLogEnable) {
        this.vloudSDkLogEnable = vloudSDkLogEnable;
    }

    /**
     * This starts at 0 because the field has no initializer, unlike the H.264 limit of 3.
     */
    public int getH265LimitDecoderLimitCount() {
        return h265LimitDecoderLimitCount;
    }

    /**
     * Any int is accepted, including zero and negative values.
     */
    public void setH265LimitDecoderLimitCount(int h265LimitDecoderLimitCount) {
        this.h265LimitDecoderLimitCount = h265LimitDecoderLimitCount;
    }

    public int getH264LimitDecoderLimitCount() {
        return h264LimitDecoderLimitCount;
    }

    public void setH264LimitDecoderLimitCount(int h264LimitDecoderLimitCount) {
        this.h264LimitDecoderLimitCount = h264LimitDecoderLimitCount;
    }

    public boolean isPreferredAudioInput() {
        return isPreferredAudioInput;
    }

    public void setPreferredAudioInput(boolean preferredAudioInput) {
        isPreferredAudioInput = preferredAudioInput;
    }

    public boolean isSvcDisable() {
        return isSvcDisable;
    }

    public void setSvcDisable(boolean svcDisable) {
        isSvcDisable = svcDisable;
    }

    public void setSimulcastFrameRateControlConfigDisabled(String simulcastFrameRateControlConfigDisabled) {
        this.simulcastFrameRateControlConfigDisabled = simulcastFrameRateControlConfigDisabled;
    }

    /**
     * This value is kept apart from BCConfig's terminalType, and setting one does not update the
     * other.
     */
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public String toString() {
        // Prints most settings but leaves out the app ID, the SVC flag, the terminal type, the
        // preferred-audio-input flag and the Disabled string.
        return "BCVloudClientConfig{" +
                "vloudSDkLogEnable=" + vloudSDkLogEnable +
                ", h265LimitDecoderLimitCount=" + h265LimitDecoderLimitCount +
                ", h264LimitDecoderLimitCount=" + h264LimitDecoderLimitCount +
                ", simulcastFrameRateControlEnable=" + simulcastFrameRateControlEnable +
                ", smallFrameRatePercentage=" + smallFrameRatePercentage +
                ", middleFrameRatePercentage=" + middleFrameRatePercentage +
                ", enableInternal20=" + enableInternal20 +
                ", enableBaseLine=" + enableBaseLine +
                ", videoEnableCbr=" + videoEnableCbr +
                ", trustAllSSL=" + trustAllSSL +
                ", brtcHost=" + brtcHost +
                ", brtcHostBackUp=" + brtcHostBackUp +
                '}';
    }
}
