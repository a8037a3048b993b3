// Stand-in for the TRTC SDK's listener (TRTCCloudListener): statistics, audio route and snapshot callbacks.
package com.tencent.trtc;

import android.graphics.Bitmap;

public abstract class TRTCCloudListener {

    public void onStatistics(TRTCStatistics statistics) {
    }

    public void onAudioRouteChanged(int newRoute, int oldRoute) {
    }

    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bitmap);
    }
}
