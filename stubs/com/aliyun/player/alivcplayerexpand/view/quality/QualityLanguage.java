// Stand-in for the Aliyun player demo's quality names (vendor demo source, not served): the name shown for a
// definition code.
package com.aliyun.player.alivcplayerexpand.view.quality;

import android.content.Context;

public class QualityLanguage {

    public static String getSaasLanguage(Context context, String quality) {
        return QualityItem.getItem(context, quality, true).getName();
    }
}
