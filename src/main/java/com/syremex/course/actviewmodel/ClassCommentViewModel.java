/*
 * Posts either a plain comment or a reply to another user's post through the course repository,
 * then passes the resulting reply list to the caller's observer on the main thread.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.ClassHeartListItem;
import com.syremex.base.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ClassCommentViewModel extends ActivityViewModel {
    public ClassCommentViewModel(BaseActivity mActivity) {
        super(mActivity);
    }

    public void addComment(int groupId, int skuId, int postId, String content, int replyPostId, int replyUserId, String replyUserName,
                           ResponseObserver<ArrayList<ClassHeartListItem.ReplyCommentItem>> listener) {
        // A reply is sent only when all three reply fields are set: both ids above zero and a name
        // StringUtils does not count as empty. For example, replyPostId 5, replyUserId 0 and a
        // name of "x" falls to plain addComment, and the reply fields are dropped.
        if (replyUserId > 0 && replyPostId > 0 && !StringUtils.isEmpty(replyUserName)) {
            RepositoryFactory.getCourseRepo(getContext()).addCommentReply(groupId, skuId, postId, content, replyPostId, replyUserId, replyUserName)
                    .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        } else {
            RepositoryFactory.getCourseRepo(getContext()).addComment(groupId, skuId, postId, content)
                    .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        }
    }
}
