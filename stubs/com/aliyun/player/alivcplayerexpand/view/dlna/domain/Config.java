// Stand-in for the Aliyun player demo's cast settings (vendor demo source, not served): the address to cast.
package com.aliyun.player.alivcplayerexpand.view.dlna.domain;

public class Config {
    public static String DLNA_URL = "";
}
