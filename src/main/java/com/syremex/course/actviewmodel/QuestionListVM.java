/*
 * Lists student questions or recommended homework for a class, and lets a teacher upload a voice
 * file and post a reply. The isHomework flag, false until setHomework is called, picks which pair
 * of server endpoints loadList and teacherReply use, so it must be set before either runs. Both
 * lists are fetched 20 items per page on io, with results delivered on the main thread and bound
 * to the activity lifecycle.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.course.activity.ClassRoomAct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class QuestionListVM extends ActivityViewModel {
    /**
     * Shared switch between homework mode (true) and question mode (false) for loadList and
     * teacherReply.
     */
    private boolean isHomework = false;

    public QuestionListVM(BaseActivity activity) {
        super(activity);
    }

    public void setHomework(boolean homework) {
        isHomework = homework;
    }

    /**
     * In homework mode, recommendHomeworkList is sent replyStatus, the course type and paging but
     * not courseTimeId, and the page model is unwrapped into its records list for ro. In question
     * mode, questionList already yields the list, so ro subscribes to it directly.
     */
    public void loadList(int courseTimeId, int replyStatus, int pageNum, ResponseObserver<List<HomeworkListModel.ClassHomeworkListItem>> ro) {
        if (isHomework)
            RepositoryFactory.getCourseRepo(getContext())
                    .recommendHomeworkList(replyStatus, ClassRoomAct.getCourseType(), 20, pageNum)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<HomeworkListModel>() {
                        @Override
                        public void onSuccess(HomeworkListModel homeworkListModel) {
                            // Each item's teacherName is copied onto every reply in its
                            // classTeacherReplyVOList, so each reply carries the name. Items with
                            // no replies, and a null or empty records list, are left as they are.
                            if (homeworkListModel != null && homeworkListModel.getRecords() != null && homeworkListModel.getRecords().size() > 0) {
                                for (HomeworkListModel.ClassHomeworkListItem item : homeworkListModel.getRecords()) {
                                    if (item.getClassTeacherReplyVOList() != null && item.getClassTeacherReplyVOList().size() > 0) {
                                        String teacherName = item.getTeacherName();
                                        for (int i = 0; i < item.getClassTeacherReplyVOList().size(); i++) {
                                            item.getClassTeacherReplyVOList().get(i).setTeacherName(teacherName);
                                        }
                                    }
                                }
                            }

                            // ro gets the records list itself, not the page model, so no other
                            // fields of HomeworkListModel are passed on.
                            ro.onSuccess(homeworkListModel.getRecords());
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            // Failures are forwarded unchanged, so ro sees the same RxError in
                            // either mode.
                            ro.onFail(rxError);
                        }
                    });
        else
            RepositoryFactory.getCourseRepo(getContext())
                    .questionList(courseTimeId, replyStatus, 20, pageNum)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ro);
    }

    public void upload(File path, ResponseObserver<ReplyHworkUploadVoiceModel> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .upload(path)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    /**
     * The same five values go either to teacherReply in homework mode or to addReplyQuestion in
     * question mode, in the same order. Either way, ro gets the resulting list of teacher replies.
     */
    public void teacherReply(long votiveSize, int votiveTime, int courseTimeId, String studentFileList, int replyType, ResponseObserver<List<HomeworkListModel.ClassTeacherReply>> ro) {
        if (isHomework)
            RepositoryFactory.getCourseRepo(getContext())
                    .teacherReply(votiveSize, votiveTime, courseTimeId, studentFileList, replyType)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ro);
        else
            RepositoryFactory.getCourseRepo(getContext())
                    .addReplyQuestion(votiveSize, votiveTime, courseTimeId, studentFileList, replyType)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ro);
    }
}
