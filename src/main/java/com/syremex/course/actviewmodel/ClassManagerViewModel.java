/*
 * Holds no requests of its own; the constructor only passes the activity to ActivityViewModel.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class ClassManagerViewModel extends ActivityViewModel {
    public ClassManagerViewModel(BaseActivity mActivity) {
        super(mActivity);
    }
}
