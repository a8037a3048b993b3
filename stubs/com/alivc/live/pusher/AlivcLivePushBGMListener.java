// Stand-in for the Aliyun live pusher SDK (native, not served): the background music listener (the stand-in plays no music).
package com.alivc.live.pusher;

public interface AlivcLivePushBGMListener {
}
