/*
 * Loads a member's work items for the score screen as a list, through the course repository. The
 * request is bound to the lifecycle, runs on IO and is delivered on the main thread.
 */
package com.syremex.course.frgviewmodel;

import com.syremex.base.model.course.MemberWorkingItem;

import java.util.List;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScoreViewModel extends FragmentViewModel {
    public ScoreViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public void memberWorkingByUserId(int goodsId, int courseId, int userId, int courseType, ResponseObserver<List<MemberWorkingItem>> responseObserver) {
        // Only userId and courseType go into the request, so results change with those two values
        // alone.
        RepositoryFactory.getCourseRepo(getContext()).memberWorkingByUserId(userId, courseType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
