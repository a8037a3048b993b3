/*
 * Single-method contract that returns an AliOSSSignBean through a Flowable.
 */
package com.syremex.trtcbase.base.network.repository.api;

import com.syremex.base.utils.alioss.AliOSSSignBean;

import io.reactivex.Flowable;

//首页
public interface HomeRepo {
    Flowable<AliOSSSignBean> getOssSign();
}
