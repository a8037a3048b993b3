// Stand-in for the Aliyun player demo's overlay-view interface (vendor demo source, not served).
package com.aliyun.player.alivcplayerexpand.view.interfaces;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public interface ViewAction {

    /** Normal: hidden until shown again; End: hidden for good (playback ended). */
    enum HideType {
        Normal, End
    }

    void reset();

    void show();

    void hide(HideType hideType);

    void setScreenModeStatus(AliyunScreenMode screenMode);
}
