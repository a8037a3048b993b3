/*
 * Fragment view model that only passes its owning fragment to FragmentViewModel.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

public class VideoTextVM extends FragmentViewModel {
    public VideoTextVM(BaseFragment fragment) {
        super(fragment);
    }
}
