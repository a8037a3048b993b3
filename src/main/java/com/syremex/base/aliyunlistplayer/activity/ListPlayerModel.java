/*
 * Activity view model for list playback; it only forwards the activity to its base class.
 */
package com.syremex.base.aliyunlistplayer.activity;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * 列表播放的model层
 */
public class ListPlayerModel extends ActivityViewModel {
    public ListPlayerModel(BaseActivity activity) {
        super(activity);
    }
}
