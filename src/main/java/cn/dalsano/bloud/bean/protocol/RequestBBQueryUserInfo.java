/*
 * Carries an array of user ids for a query request.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBQueryUserInfo extends RequestBase {

    private String[] userIds;

    public String[] getUserIds() {
        return userIds;
    }

    /**
     * Varargs: setUserIds() with no arguments stores an empty array, while passing an existing
     * array stores that same array object.
     */
    public void setUserIds(String... userIds) {
        this.userIds = userIds;
    }
}
