/*
 * Serves the recommended homework screen: two paged lists (the plain one and the company one),
 * text or voice teacher replies, and file upload. The lists and replies go through the enterprise
 * repository and the upload through the course repository. Every call is bound to the lifecycle,
 * runs on IO and delivers to the caller's observer on the main thread.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.enterprise.ListModel;

import java.io.File;
import java.util.List;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecommendhwVM extends ActivityViewModel {

    public RecommendhwVM(BaseActivity activity) {
        super(activity);
    }

    public void recommendWorkList(int replyStatus, int courseId, int pageNum, String time, ResponseObserver<ListModel<HeartListModelItem>> responseObserver) {
        // Paging uses pageNum together with a time string; both are passed through unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext()).recommendWorkList(replyStatus, courseId, pageNum, time)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void companyRecommendWorkList(int replyStatus, int courseId, int pageNum, String time, ResponseObserver<ListModel<HeartListModelItem>> responseObserver) {
        // Takes the same parameters as recommendWorkList but calls the company endpoint, so the
        // two lists are paged the same way.
        RepositoryFactory.getEnterpriseRepo(getContext()).companyRecommendWorkList(replyStatus, courseId, pageNum, time)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * type 0：文本；1：语音
     */
    public void teacherReply(long audioSize, int audioTimeLength, int id, String content, int type, ResponseObserver<List<HomeworkListModel.ClassTeacherReply>> responseObserver) {
        // Unlike CheckRHViewModel's teacherReply, this goes through the enterprise repository.
        RepositoryFactory.getEnterpriseRepo(getContext()).teacherReply(audioSize, audioTimeLength, id, content, type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 回复某条老师回复时，回复仍挂在作业上（接口不带被回复的 id）
     */
    public void teacherReply(long audioSize, int audioTimeLength, int id, int replyId, String content, int type, ResponseObserver<List<HomeworkListModel.ClassTeacherReply>> responseObserver) {
        // replyId is not forwarded, so two calls that differ only in replyId send identical
        // requests.
        teacherReply(audioSize, audioTimeLength, id, content, type, responseObserver);
    }

    public void upload(File file, ResponseObserver<ReplyHworkUploadVoiceModel> responseObserver) {
        // The only request in this class that uses the course repository.
        RepositoryFactory.getCourseRepo(getContext()).upload(file)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
