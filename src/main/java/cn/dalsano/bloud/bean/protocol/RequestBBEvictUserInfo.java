/*
 * Carries the parameters of a request that removes one user: the id to evict, the acting user's id
 * and a withoutBlack flag, on top of whatever RequestBase holds.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBEvictUserInfo extends RequestBase {
    /**
     * 踢出用户信息
     */
    private String evictId;
    /**
     * 能够踢出用户的用户id
     */
    private String userId;
    /**
     * Reads false until set; ResponseBBEvictUserInfo holds the same three fields.
     */
    private boolean withoutBlack;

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

    public boolean isWithoutBlack() {
        return withoutBlack;
    }

    public void setWithoutBlack(boolean withoutBlack) {
        this.withoutBlack = withoutBlack;
    }
}
