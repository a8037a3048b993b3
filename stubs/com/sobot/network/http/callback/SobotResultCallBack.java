// Stand-in for Sobot SobotResultCallBack (not served).
package com.sobot.network.http.callback;

public abstract class SobotResultCallBack<T> {

    public abstract void onSuccess(T result);

    public void onFailure(Exception e, String msg) {
    }
}
