/*
 * Holds the result of an evict operation: the evicted user's id, the operator's id and the
 * withoutBlack flag, on top of ResponseBase.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBEvictUserInfo extends ResponseBase {

    private String evictId; //踢出用户
    private String userId;  //操作者
    private boolean withoutBlack; //是否允许再次进入该房间

    public String getEvictId() {
        return evictId;
    }

    public void setEvictId(String evictId) {
        this.evictId = evictId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns false when the field was never set.
     */
    public boolean isWithoutBlack() {
        return withoutBlack;
    }

    public void setWithoutBlack(boolean withoutBlack) {
        this.withoutBlack = withoutBlack;
    }
}
