// Stand-in for the Aliyun live pusher SDK (native, not served): the audio profile.
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC
}
