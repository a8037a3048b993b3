/*
 * Activity view model for local video playback; it only hands the activity to its base class.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * 本地视频播放的 model
 */
public class LocalVideoModel extends ActivityViewModel {
    public LocalVideoModel(BaseActivity activity) {
        super(activity);
    }

}
