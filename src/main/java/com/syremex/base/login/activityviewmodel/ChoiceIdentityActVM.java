package com.syremex.base.login.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * View model of ChoiceIdentityAct; loginCompany and loginUserSelf come from ActivityViewModel.
 */
public class ChoiceIdentityActVM extends ActivityViewModel {

    public ChoiceIdentityActVM(BaseActivity activity) {
        super(activity);
    }
}
