package cn.dalsano.bloud.bean.protocol;

/**
 * Common part of every request body: the session the server gave on join.
 */
public class RequestBase {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
