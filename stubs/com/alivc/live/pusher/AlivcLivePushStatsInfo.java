// Stand-in for the Aliyun live pusher SDK (native, not served): push statistics (the stand-in's carry nothing).
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
}
