/*
 * Loads posts that mention the current user, or posts the user published, and sends replies to
 * posts. Each request runs on the IO scheduler, is bound to the fragment lifecycle and returns to
 * the caller's observer on the main thread.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.ZoneContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HintMeViewModel extends FragmentViewModel {
    public HintMeViewModel(BaseFragment context) {
        super(context);
    }

    /**
     * 获取@用户相关内容列表
     *
     * @param isShowReply 区分查询@我的内容还是自己发布的内容 true：查询@我的内容 false：查询自己发布的内容
     * @param listener    回调
     */
    public void getContent(boolean isShowReply, int contentId, int page, ResponseObserver<ListModel<ZoneContent>> listener) {
        // Both branches fetch pages of 10 and pass contentId through.
        if (isShowReply) {

            RepositoryFactory.getEnterpriseRepo(getContext()).getContentWithMe(contentId, page, 10)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        } else {

            // The author filter is the logged-in user's uid from LoginUserPreferences, with 0 as
            // the leading argument. The list therefore follows whoever is logged in when the call
            // is made.
            RepositoryFactory.getEnterpriseRepo(getContext()).getPublishContentBySelf(0, contentId, LoginUserPreferences.getUid(), page, 10)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        }
    }

    /**
     * 区域商内容回复
     *
     * @param content           内容
     * @param replyId           被回复内容id
     * @param listener          回调
     */
    public void replyContent(String content, int replyId, long mediaSize, long mediaTimeLength, int media, ResponseObserver<List<ZoneContent.ReplyContent>> listener) {
        // mediaSize, mediaTimeLength and media describe an attached voice or media clip. They are
        // passed unchanged along with the text and the id of the post being replied to.
        RepositoryFactory.getEnterpriseRepo(getContext()).ZoneReplyContent(content, replyId, mediaSize, mediaTimeLength, media)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
