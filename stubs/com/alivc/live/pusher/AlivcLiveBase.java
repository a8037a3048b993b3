// Stand-in for the Aliyun live pusher SDK (native, not served): registers the SDK; the licence check always passes.
package com.alivc.live.pusher;

import android.os.Handler;
import android.os.Looper;

public class AlivcLiveBase {

    private static AlivcLiveBaseListener listener;

    public static void setListener(AlivcLiveBaseListener l) {
        listener = l;
    }

    public static void registerSDK() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.Success, "");
            }
        });
    }
}
