package cn.dalsano.boommeeting.opensdk.bean;

/**
 * Envelope of the meeting server's replies: {code, msg, data}; 200 is success.
 */
public class ResponseBase<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
