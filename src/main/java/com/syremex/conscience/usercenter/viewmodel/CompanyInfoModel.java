/*
 * Activity view model that only passes the activity to ActivityViewModel and adds no requests.
 */
package com.syremex.conscience.usercenter.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class CompanyInfoModel extends ActivityViewModel {
    public CompanyInfoModel(BaseActivity activity) {
        super(activity);
    }
}
