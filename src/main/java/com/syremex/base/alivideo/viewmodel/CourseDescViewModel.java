package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * 课程简介
 */
public class CourseDescViewModel extends FragmentViewModel {

    /**
     * Holds no state of its own and only passes the fragment on.
     */
    public CourseDescViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
