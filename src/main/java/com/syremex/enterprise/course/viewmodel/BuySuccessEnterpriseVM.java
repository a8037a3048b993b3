/*
 * View model for the purchase-success screen; it adds no state or behaviour beyond
 * ActivityViewModel.
 */
package com.syremex.enterprise.course.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class BuySuccessEnterpriseVM extends ActivityViewModel {

    public BuySuccessEnterpriseVM(BaseActivity baseActivity) {
        super(baseActivity);
    }
}
