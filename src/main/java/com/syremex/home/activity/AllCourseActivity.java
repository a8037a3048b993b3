/*
 * Shows the full course list as a title-bar screen that hosts one AllCourseFragment. onCreate
 * posts an ENTER analytics event for ALL_COURSE_PAGE. It then calls initView, which inflates the
 * layout through data binding, sets the title, wires the back button to finish, and adds the
 * fragment into fl_all_content. The activity keeps no data of its own; all list content lives in
 * the fragment.
 */
package com.syremex.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.home.R;
import com.syremex.home.databinding.ActivityAllCourseBinding;
import com.syremex.home.fragment.AllCourseFragment;

public class AllCourseActivity extends BaseActivity {

    private ActivityAllCourseBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_course;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is posted on each onCreate, so a recreated activity logs ENTER again.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("ALL_COURSE_PAGE")
                .post();
        initView();
    }

    private void initView() {
        // Inflates activity_all_course and keeps the binding. This must run before the title bar
        // fields below are read, or binding is still null.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.titleBar.titleContent.setText("全部课程");
        binding.titleBar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        replaceFragment();
    }

    private void replaceFragment() {
        // After a configuration change the fragment manager restores the earlier fragment into
        // this container, so adding another here would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_all_content) != null) {
            return;
        }
        AllCourseFragment fragment = new AllCourseFragment();
        // A fresh fragment is added only when none was restored; commit() runs asynchronously, so the fragment
        // attaches after onCreate returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_all_content, fragment).commit();
    }
}
