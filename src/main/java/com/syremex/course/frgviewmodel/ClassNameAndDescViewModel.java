/*
 * Sends an update of a class group's name, description and picture through the enterprise
 * repository. The request runs on an io thread, and the result is delivered to the caller's
 * observer on the main thread.
 */
package com.syremex.course.frgviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassNameAndDescViewModel extends FragmentViewModel {
    public ClassNameAndDescViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public void updateClassGroupInfo(int classGroupId, String name, String desc, String pic, ResponseObserver<Object> observer) {
        // The repository takes the values in a different order (picture, description, id, name),
        // with an empty string as the last value.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .updateClassGroupInfo(pic, desc, classGroupId, name, "")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
