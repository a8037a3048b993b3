// Stand-in for ByteDance applog ViewExposureConfig (not served).
package com.bytedance.applog.exposure;

public class ViewExposureConfig {
    public ViewExposureConfig(float areaRatio, boolean visualDiagnosis) {
    }
}
