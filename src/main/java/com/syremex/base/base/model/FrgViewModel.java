package com.syremex.base.base.model;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * Frg viewModel
 */
public class FrgViewModel extends FragmentViewModel {

    /**
     * Fragment counterpart of ActViewModel; it adds nothing to FragmentViewModel.
     */
    public FrgViewModel(BaseFragment frg) {
        super(frg);
    }

}
