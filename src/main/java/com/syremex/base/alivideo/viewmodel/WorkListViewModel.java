/*
 * Fragment view model for the results page; it only forwards the fragment to its base.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * 成果页面
 */
public class WorkListViewModel extends FragmentViewModel {
    public WorkListViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
