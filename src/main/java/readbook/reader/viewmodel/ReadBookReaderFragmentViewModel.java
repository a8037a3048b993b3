/*
 * Fragment-scoped view model that fetches the e-book list and removes reading records in a batch
 * through the enterprise repository. Each request is built from the fragment's context, runs on an
 * IO thread, delivers its result on the main thread, is composed with the inherited
 * bindToLifecycle() and is subscribed with the caller's ResponseObserver.
 */
package readbook.reader.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.read.EBook;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * FragmentViewModel with the e-book list and the batch removal of reading records.
 */
public class ReadBookReaderFragmentViewModel  extends FragmentViewModel {
    /**
     * Hands the fragment to the base class, which supplies the inherited getContext() and
     * bindToLifecycle() that both request methods rely on.
     */
    public ReadBookReaderFragmentViewModel(BaseFragment fragment){
        super(fragment);

    }

    /**
     * 电子书列表
     */
    public void getEBooks(ResponseObserver<ListModel<EBook>> listener) {
        // The thread switches come before compose(bindToLifecycle()), so the observer's callbacks
        // arrive on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * 批量删除阅读笔记
     */
    public void removeMyReadBatch(int[] ids, ResponseObserver<Boolean> listener) {
        // The ids array is forwarded as given, so an empty array or repeated ids reach the
        // repository unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext()).removeMyReadBatch(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

}
