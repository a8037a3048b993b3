/*
 * Loads a course's ware list and a single ware's detail for a fragment, and holds the sort state
 * that a data-binding adapter turns into a sort icon. Both loaders subscribe on a new thread, bind
 * to the fragment lifecycle and deliver to the caller's observer on the main thread.
 */
package com.syremex.base.player.viewmodel;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;

import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.model.enterprise.ListModel;
import com.renrerix.ui.utils.ScreenUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WareListVM extends FragmentViewModel {
    /**
     * Sort mode watched by the layout: 2 picks ic_rank_un_order, and any other value, including
     * the initial 0, picks ic_rank_in_order.
     */
    public ObservableInt sort = new ObservableInt(0);

    public WareListVM(BaseFragment context) {
        super(context);
    }

    /**
     * 获取课程课件列表
     */
    public void getCourseWareList(int courseId, ResponseObserver<ListModel<CourseWares>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .courseWares(courseId)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取课件详情
     */
    public void getWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .courseWareDetail(courseId, courseTimetableId)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Bound to the setImage attribute, so it runs with the current sort value. It sets 4 dp
     * between text and icon, converted by ScreenUtil.dip2px, and puts the chosen icon on the left
     * at its intrinsic size.
     */
    @BindingAdapter("setImage")
    public static void loadImage(TextView textView, ObservableInt sort) {
        textView.setCompoundDrawablePadding(ScreenUtil.dip2px(textView.getContext(), 4));
        if (sort.get() == 2) {
            //更换升序图片
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getDrawable(R.drawable.ic_rank_un_order), null, null, null);
        } else {
            //更换降序图片
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getDrawable(R.drawable.ic_rank_in_order), null, null, null);
        }
    }
}
