package cn.dalsano.boommeeting.opensdk.listener;

/**
 * Cancelable callback
 */
public interface BMCancelableCallback<T> {

    /**
     * Invoked when request complete
     * @param response request's response
     */
    void onSuccess(T response);

    /**
     * Invoked when request fail
     * @param code request's errorCode
     * @param errorMsg origin error message
     */
    void onFailed(int code, String errorMsg);

    /**
     * Invoked when request cancel
     */
    void onCancel();
}
