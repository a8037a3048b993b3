// Stand-in for the Aliyun live pusher SDK (native, not served): how the preview fills its view.
package com.alivc.live.pusher;

public enum AlivcPreviewDisplayMode {
    ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL
}
