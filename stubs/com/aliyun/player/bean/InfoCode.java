// Stand-in for the Aliyun player SDK (native, not served): the kinds of info the player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart, BufferedPosition, CurrentPosition
}
