// Stand-in for Youzan SDK YzLoginCallback (not served).
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken token);

    void onFail(String message);
}
