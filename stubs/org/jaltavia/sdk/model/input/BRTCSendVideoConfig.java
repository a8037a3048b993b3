// Stand-in for the BRTC media engine's video size presets (vendor SDK, not served).
package org.jaltavia.sdk.model.input;

public class BRTCSendVideoConfig {
    public static final BRTCSendVideoConfig BRTC_VS_1280_720 = new BRTCSendVideoConfig(1280, 720);

    public final int width;
    public final int height;

    private BRTCSendVideoConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
