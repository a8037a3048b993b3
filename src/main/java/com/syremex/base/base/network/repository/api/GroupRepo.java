package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.group.GroupBean;
import com.syremex.base.model.group.JinNangModel;

import io.reactivex.Flowable;

public interface GroupRepo {

    Flowable<GroupBean> getGroupInfo();
    Flowable<Integer> addHeartPerception(String content);
    Flowable<JinNangModel> getGroupJinNangUrl();
    /**
     * All three arguments are Strings; messageToken, verificationCode and phone must be passed
     * in this order.
     */
    Flowable<Boolean> checkVerifyCode(String messageToken, String verificationCode, String phone);
}
