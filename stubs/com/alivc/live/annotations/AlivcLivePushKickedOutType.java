// Stand-in for the Aliyun live pusher SDK (native, not served): why the server dropped the pusher (the stand-in reports none).
package com.alivc.live.annotations;

public enum AlivcLivePushKickedOutType {
}
