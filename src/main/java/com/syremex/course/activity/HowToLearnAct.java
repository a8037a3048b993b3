/*
 * Shows the how-to-learn layout with an immersive status bar, returning a null view model and
 * binding variable id 0 from the base class hooks.
 */
package com.syremex.course.activity;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityHowToLearnBinding;

public class HowToLearnAct extends BaseActivity<ActivityHowToLearnBinding, ActivityViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_how_to_learn;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

}
