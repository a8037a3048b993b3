// Stand-in for the Aliyun live pusher SDK (native, not served): registers the SDK; there is no licence here, so the check always reports none.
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
                listener.onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.LicenseNotFound, "no licence");
            }
        });
    }
}
