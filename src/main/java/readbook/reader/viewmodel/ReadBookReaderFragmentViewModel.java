package readbook.reader.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * FragmentViewModel with the batch removal of reading records.
 */
public class ReadBookReaderFragmentViewModel  extends FragmentViewModel {
    public ReadBookReaderFragmentViewModel(BaseFragment fragment){
        super(fragment);

    }

    /**
     * 批量删除阅读笔记
     */
    public void removeMyReadBatch(int[] ids, ResponseObserver<Boolean> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).removeMyReadBatch(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

}
