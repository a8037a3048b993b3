// Stand-in for the Aliyun player demo's quality item (vendor demo source, not served): the name shown for a
// definition code.
package com.aliyun.player.alivcplayerexpand.view.quality;

import android.content.Context;

public class QualityItem {

    private final String name;

    private QualityItem(String name) {
        this.name = name;
    }

    /** The item for a definition code (vid sources, or other-line sources when isMts is false). */
    public static QualityItem getItem(Context context, String quality, boolean isMts) {
        String q = quality == null ? "" : quality;
        String name;
        switch (q) {
            case "FD":
            case "FLUENT":
                name = "流畅";
                break;
            case "LD":
                name = "标清";
                break;
            case "SD":
                name = "高清";
                break;
            case "HD":
            case "FULL_HD":
                name = "超清";
                break;
            case "OD":
                name = "原画";
                break;
            case "AUTO":
                name = "自动";
                break;
            default:
                name = q;
        }
        return new QualityItem(name);
    }

    public String getName() {
        return name;
    }
}
