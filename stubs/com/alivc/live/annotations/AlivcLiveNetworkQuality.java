// Stand-in for the Aliyun live pusher SDK (native, not served): a network quality grade (the stand-in reports none).
package com.alivc.live.annotations;

public enum AlivcLiveNetworkQuality {
}
