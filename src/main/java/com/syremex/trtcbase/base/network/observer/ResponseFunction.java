/*
 * Passes a non-null value through as a one-item Flowable and turns null into a code -1
 * ResponseFailedException error, since Flowable.just rejects null.
 */
package com.syremex.trtcbase.base.network.observer;

import com.syremex.base.base.network.exception.ResponseFailedException;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class ResponseFunction<T> implements Function<T, Flowable<T>>
{
    @Override
    public Flowable<T> apply(T wxBean) throws Exception {
        if (wxBean != null) {
            return Flowable.just(wxBean);
        }
        return Flowable.error(new ResponseFailedException(-1, "ResponseFunction null"));
    }
}
