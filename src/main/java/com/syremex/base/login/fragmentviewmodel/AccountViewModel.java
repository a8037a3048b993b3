/*
 * Backs an account screen that switches between registering and logging in. It checks passwords
 * against a pattern and sends register or login requests. Each request runs on the IO scheduler,
 * and its result reaches the caller's observer on the main thread. The observables hold view state
 * for data binding, and this class only creates them.
 */
package com.syremex.base.login.fragmentviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.RegisterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

/**
 * 账号注册/登录的ViewModel
 */
public class AccountViewModel extends FragmentViewModel {

    //用来改变当前状态是注册还是登录
    public ObservableBoolean isRegisterStatus = new ObservableBoolean();

    //用来设置登录按钮是否可以点击
    public ObservableBoolean isEnable = new ObservableBoolean();

    //用来设置edt的错误提示
    public ObservableField<String> errorHint = new ObservableField<>();

    /**
     * Public and not final, so outside code can replace the pattern that isMatcher uses.
     */
    public Pattern pattern;

    public AccountViewModel(BaseFragment mFragment) {
        super(mFragment);

        //初始化正则表达式：至少8位，且同时包含数字和字母
        pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,})$");
    }

    //判断格式是否匹配的方法
    public boolean isMatcher(String targetStr){
        // matches() requires the whole string to fit. For example, "abc12345" passes, "abcdefgh"
        // fails for lack of a digit, and "ab1" is too short. A null argument throws
        // NullPointerException.
        return pattern.matcher(targetStr).matches();
    }

    //注册新账号
    public void registerAccount(String account, String password, ResponseObserver<RegisterBean> observer){
        RepositoryFactory.getLoginRepo(getContext())
                .registerAccount(account, password)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //登录
    public void loginAccount(String account, String password, ResponseObserver<LoginBean> observer){
        RepositoryFactory.getLoginRepo(getContext())
                .loginAccount(account, password)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
