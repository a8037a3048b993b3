/*
 * Push carrying the master value after a master change.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBRemoteChangMaster extends ResponseBase {

    private String master;

    public String getMaster() {
        return master;
    }
}
