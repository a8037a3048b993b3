/*
 * Fragment view model for the course theme page; it only forwards the fragment upward.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * 课程特辑
 */
public class ThemeViewModel extends FragmentViewModel {
    public ThemeViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
