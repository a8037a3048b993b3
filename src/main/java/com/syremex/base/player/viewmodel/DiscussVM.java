/*
 * Runs discussion and live-message network requests for a fragment and reports the results back.
 * Each method builds an RxJava chain from the enterprise repository, subscribes on a new thread,
 * binds to the fragment lifecycle and delivers on the main thread. isBandToPost hands its result
 * to the caller's own observer. The other three send success and failure to the DiscussListener
 * given at construction.
 */
package com.syremex.base.player.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.CourseWareDiscuss;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.mqqt.MessageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DiscussVM extends FragmentViewModel {
    /**
     * Receives every callback except those of isBandToPost; it is not null-checked, so a null
     * value fails only when a response arrives.
     */
    private DiscussListener listener;

    public DiscussVM(BaseFragment context, DiscussListener listener) {
        super(context);
        this.listener = listener;

    }

    /**
     * 微信账号是否已绑定
     */
    public void isBandToPost(int whereId, ResponseObserver<Boolean> observer) {
        // Unlike the other requests, lifecycle binding is composed after subscribeOn here; the
        // observer passed in decides how the result and errors are handled.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .isBandToPost(whereId)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取视频课讨论
     */
    public void getVideoDiscussNew(int wareId, int lastId, int pageSize) {
        // lastId and pageSize page through the discussion; the two fixed arguments before them are
        // sent unchanged on every call.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getDiscussForWare(wareId, 2, 0, lastId, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ListModel<CourseWareDiscuss>>() {
                    @Override
                    public void onFail(RxError e) {
                        listener.getVideoNewDisTopFail(e);
                    }

                    @Override
                    public boolean onSuccessEnableNull(ListModel<CourseWareDiscuss> result) {
                        listener.getVideoNewSuccess(result);
                        return true;
                    }


                    @Override
                    public void onSuccess(ListModel<CourseWareDiscuss> result) {

                    }
                });
    }

    /**
     * 添加发布讨论（评论、追问、回复）
     */
    public void addDisForWare(int wareId, String content, int parentId, int objectType) {
        // parentId and objectType are passed straight through, so this one request covers every
        // kind of post; the created discussion goes to addDisForWareSuccess.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .discussForWare(wareId, content, parentId, objectType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareDiscuss>() {
                    @Override
                    public void onSuccess(CourseWareDiscuss model) {
                        listener.addDisForWareSuccess(model);
                    }

                    @Override
                    public void onFail(RxError e) {
                        listener.addDisForWareFail(e);
                    }
                });
    }

    /**
     * Loads older live messages for a room, paged by index and pageSize, and passes the list to
     * getMoreLiveMsgSuc or the error to getMoreLiveMsgFail.
     */
    public void getMoreLiveMsg(String room, int index, int pageSize) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getMoreLiveMessage(room, index, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<MessageBean>>() {

                    @Override
                    public void onSuccess(List<MessageBean> result) {
                        listener.getMoreLiveMsgSuc(result);
                    }

                    @Override
                    public void onFail(RxError e) {
                        listener.getMoreLiveMsgFail(e);
                    }
                });
    }

    /**
     * Callbacks come in success and failure pairs for each request and run on the main thread;
     * getVideoNewDisTopFail is the failure side of getVideoDiscussNew.
     */
    public interface DiscussListener {

        void addDisForWareFail(RxError exception);

        void addDisForWareSuccess(CourseWareDiscuss result);

        void getVideoNewDisTopFail(RxError exception);

        void getVideoNewSuccess(ListModel<CourseWareDiscuss> result);

        void getMoreLiveMsgFail(RxError exception);

        void getMoreLiveMsgSuc(List<MessageBean> result);

    }

}
