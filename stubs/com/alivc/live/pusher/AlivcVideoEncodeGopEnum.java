// Stand-in for the Aliyun live pusher SDK (native, not served): the key frame interval.
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    GOP_ONE
}
