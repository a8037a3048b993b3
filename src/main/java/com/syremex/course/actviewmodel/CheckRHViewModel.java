/*
 * Wraps three course-repository requests for checking homework replies: a homework list, a teacher
 * reply and a file upload. Each method builds the request, composes it with the base class's
 * bindToLifecycle, runs it on the IO scheduler and delivers the result to the caller's observer on
 * the main thread. The methods return nothing, so results only arrive through the observer.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.course.activity.ClassRoomAct;

import java.io.File;
import java.util.List;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckRHViewModel extends ActivityViewModel {

    public CheckRHViewModel(BaseActivity activity) {
        super(activity);
    }

    public void homeworkList(int replyStatus, int pageSize, int pageNum, ResponseObserver<HomeworkListModel> responseObserver) {
        // The course type is not a parameter; it is read from ClassRoomAct when the call is made,
        // so the list follows whatever value that getter returns at that moment.
        RepositoryFactory.getCourseRepo(getContext()).recommendHomeworkList(replyStatus, ClassRoomAct.getCourseType(), pageSize, pageNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void teacherReply(long audioSize, int audioTimeLength, int id, String content, int type, ResponseObserver<List<HomeworkListModel.ClassTeacherReply>> responseObserver) {
        // All five reply fields are sent unchanged; this class does not check that the audio size
        // and length fit the given type.
        RepositoryFactory.getCourseRepo(getContext()).teacherReply(audioSize, audioTimeLength, id, content, type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void upload(File file, ResponseObserver<ReplyHworkUploadVoiceModel> responseObserver) {
        // The file is handed to the repository as it is, with no check here that it exists or is
        // non-empty.
        RepositoryFactory.getCourseRepo(getContext()).upload(file)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
