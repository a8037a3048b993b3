// Stand-in for the Tencent Effect (Xmagic) SDK's constants (XmagicConstant): effect modes and device levels.
package com.tencent.xmagic;

public class XmagicConstant {

    public enum EffectMode {
        NORMAL,
        PRO
    }

    public enum DeviceLevel {
        DEVICE_LEVEL_LOW,
        DEVICE_LEVEL_MIDDLE,
        DEVICE_LEVEL_HIGH
    }
}
