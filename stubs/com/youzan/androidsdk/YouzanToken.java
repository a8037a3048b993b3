// Stand-in for Youzan SDK YouzanToken (not served).
package com.youzan.androidsdk;

public class YouzanToken {
    private String yzOpenId;

    public String getYzOpenId() {
        return yzOpenId;
    }
}
