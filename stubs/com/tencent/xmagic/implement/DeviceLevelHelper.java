// Stand-in for the Tencent Effect (Xmagic) SDK's device grading (DeviceLevelHelper): every device counts as middle level.
package com.tencent.xmagic.implement;

import android.content.Context;
import android.util.Pair;

import com.tencent.xmagic.XmagicConstant;

public class DeviceLevelHelper {

    public static XmagicConstant.DeviceLevel getDeviceLevel(Context context) {
        return XmagicConstant.DeviceLevel.DEVICE_LEVEL_MIDDLE;
    }

    public static Pair<XmagicConstant.DeviceLevel, String> getDeviceLevelDetail(Context context) {
        return new Pair<>(XmagicConstant.DeviceLevel.DEVICE_LEVEL_MIDDLE, "");
    }
}
