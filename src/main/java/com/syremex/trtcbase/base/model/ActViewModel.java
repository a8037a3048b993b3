/*
 * Concrete view model for an activity; its only code hands the BaseActivity straight to the
 * ActivityViewModel constructor.
 */
package com.syremex.trtcbase.base.model;

import com.syremex.trtcbase.base.activity.ActivityViewModel;
import com.syremex.trtcbase.base.activity.BaseActivity;

public class ActViewModel extends ActivityViewModel {
    public ActViewModel(BaseActivity activity) {
        super(activity);
    }

}
