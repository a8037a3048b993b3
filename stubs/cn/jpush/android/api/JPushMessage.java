// Stand-in for JPush JPushMessage (not served): result of an alias or tag operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private int errorCode;
    private String alias;
    private Set<String> tags;

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }
}
