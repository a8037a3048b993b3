/*
 * Throwable that carries only a message; because it extends Throwable rather than Exception, a
 * catch of Exception misses it.
 */
package com.syremex.trtcbase.base.network.exception;

public class DataNullException extends Throwable {
    public DataNullException(String mes) {
        super(mes);
    }
}
