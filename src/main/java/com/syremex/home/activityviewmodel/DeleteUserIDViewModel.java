/*
 * Has only a constructor; all behaviour is inherited from ActivityViewModel, which receives the
 * activity.
 */
package com.syremex.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class DeleteUserIDViewModel extends ActivityViewModel {
    public DeleteUserIDViewModel(BaseActivity activity) {
        super(activity);
    }

}
