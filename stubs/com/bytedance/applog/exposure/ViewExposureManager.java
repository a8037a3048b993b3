// Stand-in for ByteDance applog ViewExposureManager (not served): exposures are not reported.
package com.bytedance.applog.exposure;

import android.view.View;

public class ViewExposureManager {

    public void observeViewExposure(View view, ViewExposureData data) {
    }

    public void disposeViewExposure(View view) {
    }
}
