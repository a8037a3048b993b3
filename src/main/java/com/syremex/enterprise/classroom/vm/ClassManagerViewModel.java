/*
 * Backs the class-management screen with two network calls: uploading an image file and saving a
 * class's name, description and avatar. Both go through the shared repositories, are bound to the
 * activity lifecycle, run on a new thread and report to the caller's observer on the main thread.
 * A typical sequence is to upload the picture first and then pass the returned address in as
 * classAvatar when saving.
 */
package com.syremex.enterprise.classroom.vm;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @use 班级管理
 */
public class ClassManagerViewModel extends ActivityViewModel {

    public ClassManagerViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 上传班级头像
     */
    public void upLoadPic(File file, ResponseObserver<ReplyHworkUploadVoiceModel> responseObserver) {
        // The upload goes through the course repository, not the enterprise one, and yields a
        // ReplyHworkUploadVoiceModel.
        RepositoryFactory.getCourseRepo(getContext()).upload(file)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 修改班级信息
     *
     * @param classesId   班级id
     * @param classesName 班级名称
     * @param classDesc   班级简介
     * @param classAvatar 班级头像
     */
    public void updateClassGroupInfo(int classesId, String classesName, String classDesc, String classAvatar, ResponseObserver<Object> responseObserver) {
        // The repository takes the fields in a different order (avatar, description, id, name),
        // and its fifth argument is always passed as null here.
        RepositoryFactory.getEnterpriseRepo(getContext()).updateClassGroupInfo(classAvatar, classDesc, classesId, classesName, null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
