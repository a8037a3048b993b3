/*
 * Activity view model for setting an account name and password. It exposes an enable flag and an
 * error hint for the layout, checks account text against a rule of at least 8 characters
 * containing a digit and a letter, and sends the pair to the home repository. The result reaches
 * the caller's observer on the main thread.
 */
package com.syremex.home.activityviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设定账号（账号+密码）
 */
public class SetAccountViewModel extends ActivityViewModel {

    //用来设置确定按钮是否可以点击
    public ObservableBoolean isEnable = new ObservableBoolean();

    //用来设置错误提示
    public ObservableField<String> errorHint = new ObservableField<>();

    //账号规则：至少8位，且同时包含数字和字母
    private final Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,})$");

    public SetAccountViewModel(BaseActivity activity) {
        super(activity);
    }

    //判断账号格式是否匹配
    public boolean isMatcher(String targetStr) {
        // matches() tests the whole string. "abcd1234" passes (8 characters, digits and letters),
        // "abcdefgh" fails with no digit, and "ab12" fails on length.
        return pattern.matcher(targetStr).matches();
    }

    //绑定账号
    public void bindAccount(String account, String password, ResponseObserver<Boolean> observer) {
        // The request is subscribed on the io scheduler and tied to the activity lifecycle. The
        // observer receives the Boolean on the main thread.
        RepositoryFactory.getHomeRepo(getContext())
                .bindAccount(account, password)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
