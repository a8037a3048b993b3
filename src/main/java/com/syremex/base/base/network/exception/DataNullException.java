/*
 * Throwable subclass whose only content is the message given to its constructor.
 */
package com.syremex.base.base.network.exception;

/**
 * 数据为空异常
 */

public class DataNullException extends Throwable {
    public DataNullException(String mes){
        super(mes);
    }
}
