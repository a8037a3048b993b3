/*
 * Holds no requests of its own; the constructor only passes the activity to ActivityViewModel.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class ClassJoinActViewModel extends ActivityViewModel {
    public ClassJoinActViewModel(BaseActivity mActivity) {
        super(mActivity);
    }
}
