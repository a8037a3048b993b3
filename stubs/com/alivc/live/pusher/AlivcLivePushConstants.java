// Stand-in for the Aliyun live pusher SDK (native, not served): constants; the licence check result.
package com.alivc.live.pusher;

public class AlivcLivePushConstants {

    public enum AlivcLiveLicenseCheckResultCode {
        Success,
        LicenseNotFound
    }
}
