// Stand-in for ByteDance applog ViewExposureData (not served).
package com.bytedance.applog.exposure;

import org.json.JSONObject;

public class ViewExposureData {
    public ViewExposureData(String eventName, JSONObject properties, ViewExposureConfig config) {
    }
}
