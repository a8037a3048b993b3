// Stand-in for the Aliyun player demo's screen modes (vendor demo source, not served).
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
