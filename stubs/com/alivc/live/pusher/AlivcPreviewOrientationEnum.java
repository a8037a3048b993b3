// Stand-in for the Aliyun live pusher SDK (native, not served): the preview orientation.
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT
}
