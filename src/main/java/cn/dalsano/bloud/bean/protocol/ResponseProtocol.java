/*
 * Generic reply envelope: jsonrpc starts as "2.0", result is typed by T, and id reads 0 until set.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseProtocol<T> {
    public String jsonrpc = "2.0";
    public T result;
    public int id;
}
