// Stand-in for the Aliyun live pusher SDK (native, not served): the capture frame rate.
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_20
}
