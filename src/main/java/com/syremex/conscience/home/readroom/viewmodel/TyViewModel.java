/*
 * Fragment view model with no fields or behaviour of its own; the constructor just forwards the
 * fragment to FragmentViewModel.
 */
package com.syremex.conscience.home.readroom.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * 【描述】 通阅室
 **/


public class TyViewModel extends FragmentViewModel {


    public TyViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }
}
