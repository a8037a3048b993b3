package com.syremex.course.frgviewmodel;

import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;

import java.io.File;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles two class-management requests for a fragment: uploading a file and saving the class's
 * name, description and avatar. Both go through the lifecycle binding, run on IO and answer on the
 * main thread to the caller's observer.
 */
public class ClassManagerFrgViewModel extends FragmentViewModel {
    public ClassManagerFrgViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public void upLoadPic(File file, ResponseObserver<ReplyHworkUploadVoiceModel> responseObserver) {
        RepositoryFactory.getCourseRepo(getContext()).upload(file)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void updateClassGroupInfo(int classId, String className, String classDesc, String classAvatar, ResponseObserver<Object> responseObserver) {
        // The repository takes avatar, description, id and name in that order, and a fifth
        // argument that is always null from here.
        RepositoryFactory.getEnterpriseRepo(getContext()).updateClassGroupInfo(classAvatar, classDesc, classId, className, null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
