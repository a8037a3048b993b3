// Stand-in for the Aliyun live pusher SDK (native, not served): the picture quality mode.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_FLUENCY_FIRST
}
