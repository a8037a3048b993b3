/*
 * Holds only a constructor that passes the fragment to the base view model, adding no requests or
 * state.
 */
package com.syremex.home.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

public class VipCourseViewModel extends FragmentViewModel {
    public VipCourseViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
