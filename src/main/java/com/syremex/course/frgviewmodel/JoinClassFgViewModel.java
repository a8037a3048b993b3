/*
 * Fragment view model that only forwards its fragment to the FragmentViewModel constructor.
 */
package com.syremex.course.frgviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

public class JoinClassFgViewModel extends FragmentViewModel {
    public JoinClassFgViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
