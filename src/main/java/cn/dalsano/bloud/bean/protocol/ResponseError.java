package cn.dalsano.bloud.bean.protocol;

/**
 * The "error" member of a reply: {code, message}.
 */
public class ResponseError {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
