/*
 * Rx mapping step that passes a non-null value on as a one-item Flowable and turns null into a
 * ResponseFailedException with code -1, because RxJava 2 cannot emit null.
 */
package com.syremex.base.base.network.observer;

import com.syremex.base.base.network.exception.ResponseFailedException;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * 返回数据的Function
 */

public class ResponseFunction<T> implements Function<T, Flowable<T>> {

    @Override
    public Flowable<T> apply(T wxBean) throws Exception {
        if (wxBean != null) {
            return Flowable.just(wxBean);
        } else {
            return Flowable.error(new ResponseFailedException(-1, "ResponseFunction null"));
        }
    }
}
