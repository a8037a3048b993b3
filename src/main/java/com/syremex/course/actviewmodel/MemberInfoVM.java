/*
 * Backs a member profile screen. It loads a member's info for a course, adds a discussion note
 * about the member, binds a phone number to get a virtual number, and requests a virtual call. The
 * three observable flags drive parts of the layout; all start false and no method here sets them.
 * Each request is bound to the lifecycle, runs on IO and answers on the main thread.
 */
package com.syremex.course.actviewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.model.course.MemberDiscuss;
import com.syremex.base.model.course.MemberInfoBean;
import com.syremex.base.model.course.VirtualCourseId;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberInfoVM extends ActivityViewModel {
    public ObservableBoolean showBtnCallStudent = new ObservableBoolean();
    public ObservableBoolean showEditView = new ObservableBoolean();
    public ObservableBoolean showDiscussForStudent = new ObservableBoolean();

    public MemberInfoVM(BaseActivity activity) {
        super(activity);
    }

    public void getMemberInfo(int userId, int courseId, ResponseObserver<MemberInfoBean> responseObserver) {
        // The repository takes courseId first, so the two ids are passed in the reverse of this
        // method's own order.
        RepositoryFactory.getEnterpriseRepo(getContext()).getOtherUserInfo(courseId, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void addMemberDis(int classId, String content, int userId, ResponseObserver<MemberDiscuss> responseObserver) {
        // The note text is sent as given; an empty or null string is not filtered here.
        RepositoryFactory.getEnterpriseRepo(getContext()).addMemberDiscuss(classId, content, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 绑定老师手机号后取虚拟号
     */
    public void virtualBindPhone(int classId, int userId, String phone, int courseId, ResponseObserver<VirtualCourseId> responseObserver) {
        // Goes through the course repository; the phone string is passed unchecked along with the
        // class, user and course ids.
        RepositoryFactory.getCourseRepo(getContext()).virtualBindPhone(classId, userId, phone, courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void virtualPhoneCall(int classId, int userId, ResponseObserver<VirtualCourseId> responseObserver) {
        // Needs no phone number, and returns the same VirtualCourseId type as the bind call.
        RepositoryFactory.getCourseRepo(getContext()).virtualPhone(classId, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
