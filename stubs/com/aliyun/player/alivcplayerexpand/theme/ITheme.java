// Stand-in for the Aliyun player demo's themed-view interface (vendor demo source, not served).
package com.aliyun.player.alivcplayerexpand.theme;

public interface ITheme {
    void setTheme(Theme theme);
}
