/*
 * Checked exception for a failed server reply: the code and message go into an RxError, read back
 * through getRxError, and the message also becomes the exception's own message.
 */
package com.syremex.base.base.network.exception;

/**
 * 服务器返回非成功码时抛出, 携带 RxError
 */
public class ResponseFailedException extends Exception {

    private final RxError rxError;

    public ResponseFailedException(int code, String message) {
        super(message);
        rxError = new RxError(code, message);
    }

    public ResponseFailedException(int code, String message, Object data) {
        super(message);
        rxError = new RxError(code, message, data);
    }

    public RxError getRxError() {
        return rxError;
    }
}
