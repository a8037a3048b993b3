package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.course.activity.ClassRoomAct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the replied-homework pages for its activity.
 */
public class HWRepliedListModel extends ActivityViewModel {
    public HWRepliedListModel(BaseActivity activity){
        super(activity);
    }

    /**
     * userId and classGroupId filter the list (0 = no filter). The request has no field for
     * replyFlag, so it does not reach the server.
     */
    public void homeworkList(int pageSize, int pageNum, int userId, int classGroupId, int replyFlag, ResponseObserver<HomeworkListModel> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .homeworkList(ClassRoomAct.getCourseType(), pageSize, pageNum, userId, classGroupId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }
}
