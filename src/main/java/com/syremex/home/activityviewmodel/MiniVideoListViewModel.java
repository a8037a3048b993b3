/*
 * Adds nothing beyond a constructor that passes the activity to ActivityViewModel.
 */
package com.syremex.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * 小视频列表界面
 */

public class MiniVideoListViewModel extends ActivityViewModel {
    public MiniVideoListViewModel(BaseActivity activity) {
        super(activity);
    }
}
