/*
 * View model for the reading fragment, adding nothing beyond the base fragment view model.
 */
package com.syremex.conscience.read.model;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

public class ReadFragmentModel extends FragmentViewModel {
    public ReadFragmentModel(BaseFragment fragment) {
        super(fragment);
    }
}
