package com.syremex.audiobase.login.listener;

import com.syremex.base.login.fragment.BaseLoginActFragment;

//登录Activity改变Fragment的方法的接口
public interface LoginMainActChangeFrgListener {
    //前往下一页Fragment
    void nextFrg(BaseLoginActFragment nextFrg);
    //回到上一页Fragment
    void backFrg();
}
