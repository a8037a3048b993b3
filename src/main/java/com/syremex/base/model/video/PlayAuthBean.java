/*
 * Holds a play authorization string with its domain and request id. All three getters return ""
 * for null, but only getRequestId also stores that "" in its field; the other two leave a null
 * field null.
 */
package com.syremex.base.model.video;

public class PlayAuthBean {

    /**
     * domain :
     */

    private String domain;
    private String requestId;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId == null ? requestId = "" : requestId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain == null ? "" : domain;
    }

    /**
     * playAuth is declared after the methods but behaves like the other fields.
     */
    private String playAuth;

    public String getPlayAuth() {
        return playAuth == null ? "" : playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
