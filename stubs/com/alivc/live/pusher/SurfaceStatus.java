// Stand-in for the Aliyun live pusher SDK (native, not served): the states of the preview surface, as the app tracks them.
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED, CREATED, RECREATED, CHANGED, DESTROYED
}
