package readbook.reader.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;

/**
 * Adds no state or behaviour of its own beyond FragmentViewModel.
 */
public class ReadBookReaderFragmentViewModel  extends FragmentViewModel {
    public ReadBookReaderFragmentViewModel(BaseFragment fragment){
        super(fragment);

    }

}
