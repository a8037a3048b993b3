/*
 * Activity view model without requests of its own; it only hands the activity to its base.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * @Description 发起讨论
 */
public class DiscussModel extends ActivityViewModel {
    public DiscussModel(BaseActivity context) {
        super(context);
    }
}
