// Stand-in for the Aliyun player SDK (native, not served): STS credentials handed to the expiry check.
package com.aliyun.player.source;

public class StsInfo {
}
