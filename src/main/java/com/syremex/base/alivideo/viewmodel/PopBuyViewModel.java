/*
 * Activity view model with no members beyond a constructor that passes the activity upward.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class PopBuyViewModel extends ActivityViewModel {
    public PopBuyViewModel(BaseActivity activity) {
        super(activity);
    }
}
