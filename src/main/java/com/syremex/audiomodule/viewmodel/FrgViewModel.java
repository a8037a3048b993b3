/*
 * Fragment view model that adds nothing beyond passing its fragment to the base constructor.
 */
package com.syremex.audiomodule.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;

public class FrgViewModel extends com.syremex.base.base.fragment.FragmentViewModel {
    public FrgViewModel(BaseFragment fragment) {
        super(fragment);
    }


}
