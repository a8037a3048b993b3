/*
 * Hosts a homework-writing screen built entirely from one fragment: loadParas reads a course id
 * and a timetable id from the intent, and onCreate sets the title bar, wires the back button to
 * finish, and puts a CreateTodayhw fragment into fl_container with both ids and an isMakeUpWork
 * flag set to true as its arguments.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.course.fragment.CreateTodayhw;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityMakeUpHwBinding;

public class MakeUpHwAct extends BaseActivity<ActivityMakeUpHwBinding, BaseViewModel> {
    private int courseId = 0;
    private int courseTimeTableId;

    /**
     * A null activity is ignored rather than throwing, and the screen is started with no extras
     * attached.
     */
    public static void open(Activity context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MakeUpHwAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_up_hw;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // getIntExtra falls back to 0 for any extra the intent lacks, so both ids read as 0 when
        // launched through open.
        courseId = getIntent().getIntExtra("courseId", 0);
        courseTimeTableId = getIntent().getIntExtra("courseTimeTableId", 0);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleContent.setText("写作业");
        binding.titleBar.rlBack.setOnClickListener(view -> finish());

        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putBoolean("isMakeUpWork", true);
        bundle.putInt("courseTimeTableId", courseTimeTableId);
        CreateTodayhw fragment = new CreateTodayhw();
        fragment.setArguments(bundle);
        // replace removes any fragment already in the container, and commitNowAllowingStateLoss
        // runs the transaction synchronously without throwing if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void initWindow() {

    }
}
