/*
 * View model for the reading activity, adding nothing beyond the base activity view model.
 */
package com.syremex.conscience.read.model;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class ReadViewModel extends ActivityViewModel {

    public ReadViewModel(BaseActivity activity) {
        super(activity);
    }
}
