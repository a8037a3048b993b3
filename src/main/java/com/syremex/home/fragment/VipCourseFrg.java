/*
 * Declares the VIP course screen as a BaseFragment: it supplies the frg_vip_course layout, the
 * vipCourse binding variable and a VipCourseViewModel built with this fragment, and adds no
 * behavior of its own after the view is created.
 */
package com.syremex.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.FrgVipCourseBinding;
import com.syremex.home.fragmentviewmodel.VipCourseViewModel;

/**
 * 描述： vip课程
 */
public class VipCourseFrg extends BaseFragment<FrgVipCourseBinding, VipCourseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.frg_vip_course;
    }

    @Override
    protected int getVariableId() {
        return BR.vipCourse;
    }

    @Override
    protected VipCourseViewModel createFragmentViewModel() {
        return new VipCourseViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
