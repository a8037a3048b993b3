/*
 * Receives a data request's outcome: one result object on success, one reason object on failure,
 * both untyped so the receiver must cast them.
 */
package cn.dalsano.boommeeting.net;

public interface DisposeDataListener {

    void onSuccess(Object responseObj);

    void onFailure(Object reasonObj);
}
