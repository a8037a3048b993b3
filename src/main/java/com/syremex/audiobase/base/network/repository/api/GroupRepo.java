/*
 * Group requests: post heart-perception text, check a phone verification code for an event, and
 * fetch group info and a JinNang model, each returned as a Flowable.
 */
package com.syremex.audiobase.base.network.repository.api;

import com.syremex.base.model.group.GroupBean;
import com.syremex.base.model.group.JinNangModel;

import io.reactivex.Flowable;

public interface GroupRepo {
    Flowable<Integer> addHeartPerception(String Empiricalcontent);

    //校验验证码
    Flowable<Boolean> checkVerifyCode(String Phone, String Code,String EventCode);

    Flowable<GroupBean> getGroupInfo();

    Flowable<JinNangModel> getGroupJinNangUrl();
}
