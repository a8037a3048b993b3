/*
 * Wraps four home-screen requests, all built the same way: a repository call, bindToLifecycle,
 * work on an io thread and results on the main thread. Three of them pass the reply to an observer
 * supplied by the caller. saveAgreeToCall subscribes its own observer instead. HomeActListener
 * declares a single logout callback for whoever implements it.
 */
package com.syremex.conscience.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.model.login.LoginBean;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页（底部tab）的ViewModel
 */
public class HomeActivityViewModel extends ActivityViewModel {

    public interface HomeActListener {
        //退出登录
        void loginOut();
    }

    public HomeActivityViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 是否同意班长联系
     */
    public void saveAgreeToCall(boolean agree) {
        // Both callbacks are empty, so nothing on screen changes and the caller learns nothing,
        // whether the save succeeds or fails.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .saveAgreeToCall(agree)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {

                    }

                    @Override
                    public void onFail(RxError e) {

                    }
                });
    }

    /**
     * 评分弹窗配置，位置1为首页
     */
    public void getScoreData(ResponseObserver<ScoreData> responseObserver) {
        // The 1 selects the home-page position named in the doc comment above. The 0 is passed as
        // is.
        RepositoryFactory.getHomeRepo(getContext()).getScoreWindowData(1, 0)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 班长联系弹窗的状态
     */
    public void getConnectBoxStatus(ResponseObserver<LoginBean> responseObserver) {
        // Takes no arguments; the reply comes back as a LoginBean that carries the dialog state.
        RepositoryFactory.getLoginRepo(getContext()).getConnectBoxStatus()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(HashMap<String, Object> map, ResponseObserver<LoginBean> responseObserver) {
        // The map reaches the repository unchanged, so its keys must be the field names the login
        // repository accepts. The reply arrives as a LoginBean.
        RepositoryFactory.getLoginRepo(getContext()).updateUserInfo(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
