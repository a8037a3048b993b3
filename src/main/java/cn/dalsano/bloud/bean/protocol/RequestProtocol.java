/*
 * One JSON-RPC request object with its sequence id, method name and params.
 */
package cn.dalsano.bloud.bean.protocol;

/**
 * Request envelope: {"jsonrpc":"2.0","id":seq,"method":...,"params":{...}}. The reply echoes the id.
 */
public class RequestProtocol {
    public String jsonrpc = "2.0";
    public int id;
    public String method;
    /**
     * Typed as Object so that any request bean can be the body.
     */
    public Object params;

    public RequestProtocol(int id, String method, Object params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }
}
