/*
 * Fragment view model that only forwards its fragment to the FragmentViewModel base class.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

public class ResourceViewModel extends FragmentViewModel {
    public ResourceViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
