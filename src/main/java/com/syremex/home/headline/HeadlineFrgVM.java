/*
 * Fragment view model that wraps two enterprise repository reads in RxJava chains: the paged
 * headline list and a single article by id. Each chain works on the io scheduler, delivers on the
 * Android main thread and passes through bindToLifecycle() before reaching the caller's observer.
 * It holds no state of its own.
 */
package com.syremex.home.headline;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.ArticleDetailModel;
import com.syremex.base.model.home.HeadLine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 头条列表ViewModel
 */
public class HeadlineFrgVM extends FragmentViewModel {

    public HeadlineFrgVM(BaseFragment baseFragment) {
        super(baseFragment);
    }

    /**
     * 获取头条列表
     * 
     * @param type 列表类型
     * @param responseObserver 响应回调
     */
    public void getHeadlineList(int type, int pageNum, int pageSize, int documentType, ResponseObserver<ListModel<HeadLine>> responseObserver) {
        // The four ints go to pageList unchanged, in the order type, pageNum, pageSize,
        // documentType; HeadlineAllFragment passes 0, its page, 10 and 2.
        RepositoryFactory.getEnterpriseRepo(getContext()).pageList(type, pageNum, pageSize, documentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
        
    }

    public void getArticleById(int id, ResponseObserver<ArticleDetailModel> responseObserver) {
        // Requests one article's detail by its integer id; HeadlineAllFragment calls this when an
        // item is tapped.
        RepositoryFactory.getEnterpriseRepo(getContext()).getArticleById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * 标记头条为已读（暂未实现）
     *
     * @param headlineId 头条ID
     * @param responseObserver 响应回调
     */
    public void markHeadlineRead(int headlineId, ResponseObserver<Integer> responseObserver) {
    }
}
