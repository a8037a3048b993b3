// Stand-in for Sobot HttpBaseUtils (not served).
package com.sobot.network.http;

public class HttpBaseUtils {

    public interface StringCallBack {
        void onResponse(String response);

        void onError(Exception e, String msg, int errorNo);

        void inProgress(int progress);
    }
}
