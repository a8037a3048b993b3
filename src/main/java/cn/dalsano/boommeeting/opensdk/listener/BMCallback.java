package cn.dalsano.boommeeting.opensdk.listener;

/**
 * Callback interface, Callback result,when Request is complete
 */
public interface BMCallback<T> {

    /**
     * Invoked when request complete
     * @param response request's response
     */
    void onSuccess(T response);

    /**
     *Invoked when request fail
     * @param code request's errorCode
     * @param message origin error message
     */
    void onFailed(int code,String message);

}
