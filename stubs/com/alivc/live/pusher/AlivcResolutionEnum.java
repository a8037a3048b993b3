// Stand-in for the Aliyun live pusher SDK (native, not served): the push resolution.
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_720P
}
