// Stand-in for the Aliyun player demo's player themes (vendor demo source, not served).
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Blue, Green, Orange, Red, White
}
