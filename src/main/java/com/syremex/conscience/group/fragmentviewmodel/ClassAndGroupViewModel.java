/*
 * Fragment-level view model that only hands its fragment to the FragmentViewModel constructor.
 */
package com.syremex.conscience.group.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

public class ClassAndGroupViewModel extends FragmentViewModel {

    public ClassAndGroupViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
