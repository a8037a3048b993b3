// Stand-in for the Aliyun live pusher SDK (native, not served): which camera captures.
package com.alivc.live.pusher;

public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_FRONT
}
