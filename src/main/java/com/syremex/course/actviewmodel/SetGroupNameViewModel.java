/*
 * Adds nothing to ActivityViewModel; it only hands the activity to the base constructor, so all
 * behaviour comes from the base class.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * setGroupName / setGroupNameV2 come from ActivityViewModel.
 */
public class SetGroupNameViewModel extends ActivityViewModel {
    public SetGroupNameViewModel(BaseActivity activity) {
        super(activity);
    }
}
