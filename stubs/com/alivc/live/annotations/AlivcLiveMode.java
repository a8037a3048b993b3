// Stand-in for the Aliyun live pusher SDK (native, not served): the push mode.
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveBasicMode
}
