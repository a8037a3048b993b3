/*
 * View model for the login activity that adds nothing to ActivityViewModel's constructor.
 */
package com.syremex.base.login.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class LoginViewModel extends ActivityViewModel {

    public LoginViewModel(BaseActivity activity) {
        super(activity);
    }
}
