/*
 * Activity view model without requests of its own; it only hands the activity to its base.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * @Description 参加会议
 */
public class MeetingModel extends ActivityViewModel {
    public MeetingModel(BaseActivity context) {
        super(context);
    }
}
