/*
 * Fetches enterprise-area data for a fragment. Each method asks the enterprise repository for one
 * stream, ties it to the host lifecycle through bindToLifecycle, runs the request on a new thread
 * and delivers results to the caller's observer on the Android main thread. No state is kept
 * between calls, so each call is an independent subscription and the caller drives paging through
 * pageNum and pageSize.
 */
package com.syremex.enterprise.enterprise.viewmodel

import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.base.fragment.FragmentViewModel
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.course.HeartListModelItem
import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.model.enterprise.CompanyCourseModel
import com.syremex.base.model.enterprise.CompanyCoursewareModel
import com.syremex.base.model.enterprise.ListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The nullable fragment goes straight to FragmentViewModel, which supplies the context and
 * bindToLifecycle used by every request here.
 */
class FrgEnterpriseVM(fragment: BaseFragment<*, *>?) : FragmentViewModel(fragment) {
    /**
     * prefectureType and screeningType pass through unchanged to select which list the repository
     * returns.
     */
    fun getCompanyPrefectureInfo(
        prefectureType: Int,
        screeningType: Int,
        pageNum: Int,
        pageSize: Int,
        listener: ResponseObserver<ListModel<HeartListModelItem>>
    ) {
        // Schedulers.newThread creates a fresh thread for each subscription, and observeOn moves
        // callbacks to the main thread so the listener may update views.
        RepositoryFactory
            .getEnterpriseRepo(context)
            .getCompanyPrefectureInfo(prefectureType, screeningType, pageNum, pageSize)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

    /**
     * Same pipeline as getCompanyPrefectureInfo, but keyed by a course and one of its timetable
     * entries.
     */
    fun getCompanyWorkInfo(
        courseId: Int,
        courseTimetableId: Int,
        pageNum: Int,
        pageSize: Int,
        listener: ResponseObserver<ListModel<HeartListModelItem>>
    ) {
        RepositoryFactory
            .getEnterpriseRepo(context)
            .getCompanyWorkInfo(courseId, courseTimetableId, pageNum, pageSize)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

    /**
     * Unpaged, so the whole course list arrives as a single List emission.
     */
    fun getAllCompanyCourseInfo(listener: ResponseObserver<List<CompanyCourseModel>>) {
        RepositoryFactory
            .getEnterpriseRepo(context)
            .getAllCompanyCourseInfo()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

    fun getAllCompanyCoursewareInfo(
        courseId: Int,
        listener: ResponseObserver<List<CompanyCoursewareModel>>
    ) {
        RepositoryFactory
            .getEnterpriseRepo(context)
            .getAllCompanyCoursewareInfo(courseId)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

    /**
     * The repository arguments are fixed, so callers choose only the observer. subscribeOn applies
     * to the upstream subscription wherever it sits, so placing it before compose keeps the same
     * threading as the other methods.
     */
    fun getVideoLivePendant(responseObserver: ResponseObserver<List<VideoLivePendantItem>>?) {
        RepositoryFactory
            .getEnterpriseRepo(context)
            .getVideoLivePendant(5, 0, 0, 0)
            .subscribeOn(Schedulers.newThread())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(responseObserver)
    }

}
