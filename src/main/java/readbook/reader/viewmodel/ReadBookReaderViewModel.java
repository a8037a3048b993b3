/*
 * Activity-scoped view model for the reader screen that loads a book's details, fetches share info
 * and records collected passages and thoughts. ebookDetail runs its repository call on an IO
 * thread and returns the result on the main thread. The share-info, collect and thought methods
 * pass their arguments unchanged to implementations inherited from ActivityViewModel.
 */
package readbook.reader.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.read.EbookShareInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import readbook.EbookDetailBean;

public class ReadBookReaderViewModel extends ActivityViewModel {

    public ReadBookReaderViewModel(BaseActivity context) {
        super(context);
    }

    /**
     * Public entry point that forwards all three arguments to the inherited ebookShareInfo.
     */
    public void getEbookShareInfo(int ebookId, int readRecordId, ResponseObserver<EbookShareInfo> observer) {
        ebookShareInfo(ebookId, readRecordId, observer);
    }
    /**
     * 电子书详情（书名、封面、epubUrl）
     */
    public void ebookDetail(int ebookId, ResponseObserver<EbookDetailBean> listener) {
        // Here compose(bindToLifecycle()) is applied before subscribeOn and observeOn, the
        // opposite order to the fragment view model, while the observer still receives results on
        // the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).ebookDetail(ebookId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Both overrides only call the base implementation, keeping its behaviour and argument order.
     */
    @Override
    public void addEbookCollect(String collectContent, int ebookId, ResponseObserver<Integer> observer) {
        super.addEbookCollect(collectContent, ebookId, observer);
    }

    @Override
    public void addEbookThought(String collectContent, int ebookId, int open, String thoughtContent, ResponseObserver<Integer> observer) {
        super.addEbookThought(collectContent, ebookId, open, thoughtContent, observer);
    }
}
