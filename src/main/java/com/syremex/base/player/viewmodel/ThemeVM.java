/*
 * Fragment view model that only passes its fragment to the base constructor.
 */
package com.syremex.base.player.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

public class ThemeVM extends FragmentViewModel {
    public ThemeVM(BaseFragment baseFragment) {
        super(baseFragment);
    }
}
