/*
 * Activity view model without requests of its own; it only passes the activity to its base.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class ZonActViewModel extends ActivityViewModel {
    public ZonActViewModel(BaseActivity context) {
        super(context);
    }
}
