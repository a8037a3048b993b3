/*
 * Backs the screen for joining an enterprise class with three repository calls: a keyword search,
 * a join application, and a paged list filtered by application status. Search and join report to a
 * ClassJoinListener given at construction. The paged list reports to an observer the caller passes
 * in. Every call runs on a new thread, is bound to the activity lifecycle, and delivers on the
 * main thread.
 */
package com.syremex.enterprise.course.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.JoinClassInfo;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseClassJoinActViewModel extends ActivityViewModel {

    /**
     * Used by searchClass and joinClass only; getEnterpriseJoinClass never touches it.
     */
    private ClassJoinListener listener;

    public EnterpriseClassJoinActViewModel(BaseActivity baseActivity, ClassJoinListener listener) {
        super(baseActivity);
        this.listener = listener;
    }

    //搜索班级
    public void searchClass(int enterpriseId, int status, String keyword) {
        // Reuses the paged list endpoint with page fixed at 0 and page size fixed at 1, whereas
        // getEnterpriseJoinClass lets the caller choose both.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEnterpriseJoinClass(enterpriseId, status, keyword, 0, 1)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ListModel<JoinClassInfo>>() {
                    @Override
                    public void onSuccess(ListModel<JoinClassInfo> data) {
                        listener.searchSuccess(data);
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.searchFail(error);
                    }
                });
    }

    //申请加入班级
    public void joinClass(int classesId, int userId, int enterpriseId) {
        // The response body is typed as Object and ignored on success; only completion versus
        // failure matters.
        RepositoryFactory.getEnterpriseRepo(getContext()).applyJoinClass(classesId, userId, enterpriseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Reports the classesId argument captured from the enclosing call, not a
                        // value read from the response, so the screen knows which class the
                        // request was for.
                        listener.joinSuccess(classesId);
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.joinFail(error);
                    }
                });
    }

    //根据申请状态获取班级列表
    public void getEnterpriseJoinClass(int enterpriseId, int status, String keyword, int page,int pageSize,
                                       ResponseObserver<ListModel<JoinClassInfo>> observer) {
        // This is the same request shape that EnterpriseJoinClassFgViewModel makes, but it is tied
        // to this activity's lifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEnterpriseJoinClass(enterpriseId, status, keyword, page, pageSize)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Search results and join outcomes arrive here on the main thread. A join failure carries the
     * RxError, while a join success carries only the class id.
     */
    public interface ClassJoinListener {

        void searchSuccess(ListModel<JoinClassInfo> data);

        void searchFail(RxError error);

        void joinSuccess(int classesId);

        void joinFail(RxError error);
    }
}
