/*
 * Shows a homework screen with two tabs in a view pager: a homework-creation fragment chosen by
 * course type, and a homework list. loadParas stores the sku id and course type extras through
 * ClassRoomAct's static setters, and onCreate reads the course type back from ClassRoomAct to pick
 * the first fragment, so that choice depends on what ClassRoomAct holds at that moment.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.constant.CourseType;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.course.fragment.CreatehwA7Frg;
import com.syremex.course.fragment.CreatehwB1Frg;
import com.syremex.course.fragment.HwListFrg;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityMyhwBinding;

import java.util.ArrayList;

/**我的作业页面*/
public class MyhwAct extends BaseActivity<ActivityMyhwBinding, CreateHomeworkViewModel> {

    /**
     * Starts the screen with no extras, so loadParas finds skuId and courseType at 0 and leaves
     * ClassRoomAct unchanged.
     */
    public static void open(Activity act){
        if (act == null) return;
        Intent intent = new Intent(act,MyhwAct.class);
        act.startActivity(intent);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhw;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.myhw;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        int skuId = getIntent().getIntExtra("skuId",0);
        int courseType = getIntent().getIntExtra("courseType",0);
        // Zero or negative values, including the 0 default for a missing extra, are not written,
        // so ClassRoomAct keeps whatever it already held.
        if (skuId > 0){
            ClassRoomAct.setId(skuId);
        }
        if (courseType > 0){
            ClassRoomAct.setCourseType(courseType);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.titleContent.setText("作业");
        binding.titleBar.rlBack.setOnClickListener(view -> {
           finish();
        });

        ArrayList<Fragment> fragments = new ArrayList<>();
        if (ClassRoomAct.getCourseType() == CourseType.b1.value()) {
            //    B1布置作业
            fragments.add(new CreatehwB1Frg());
        }else {
            //    其他课程类型布置作业
            fragments.add(new CreatehwA7Frg());
        }
        fragments.add(new HwListFrg());

        binding.tablayout.setViewPager(binding.viewpager, new String[]{"今日作业","已完成" }, this, fragments);

        int selectTabIndex = getIntent().getIntExtra("startIndex", 0);
        // Only 1 switches to the second tab; 2 or any other non-zero value leaves the first tab
        // selected.
        if (selectTabIndex != 0) {
            if (selectTabIndex == 1){
                binding.tablayout.setCurrentTab(1);
            }
        }
    }
}
