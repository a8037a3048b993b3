/*
 * Activity view model for the enterprise home screen. It adds nothing beyond passing the activity
 * to ActivityViewModel.
 */
package com.syremex.enterprise.home.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * @use 企业版首页
 */
public class EnterpriseHomeVM extends ActivityViewModel {

    public EnterpriseHomeVM(BaseActivity activity) {
        super(activity);
    }
}
