// Stand-in for Sobot SobotWidgetApi (not served).
package com.sobot.widget;

import com.sobot.widget.ui.SobotMarkConfig;

public class SobotWidgetApi {

    public static void setSwitchMarkStatus(int markConfig, boolean open) {
        SobotMarkConfig.setON_OFF(markConfig, open);
    }
}
