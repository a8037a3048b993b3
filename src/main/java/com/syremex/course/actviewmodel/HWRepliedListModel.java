package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * This holds no state and makes no requests. It only ties the view model to its activity.
 */
public class HWRepliedListModel extends ActivityViewModel {
    public HWRepliedListModel(BaseActivity activity){
        super(activity);
    }
}
