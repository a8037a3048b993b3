/*
 * Fragment view model that holds no state or logic of its own and only passes its owning fragment
 * to FragmentViewModel.
 */
package com.syremex.conscience.home.readroom.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * 【描述】 总阅览室
 **/


public class ReadroomViewModel extends FragmentViewModel {

    public ReadroomViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }
}
