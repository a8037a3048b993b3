// Stand-in for Sobot SobotHttpUtils (not served): the Sobot servers are not reachable here, every request ends in onError.
package com.sobot.network.apiUtils;

import com.sobot.network.http.HttpBaseUtils;

import java.io.IOException;
import java.util.Map;

public class SobotHttpUtils {

    private static final String UNAVAILABLE = "智齿服务不可用";

    /**
     * Calls onError synchronously, before doPost or doGet returns, where a real HTTP request
     * answers later; onResponse and inProgress are never called.
     */
    private static void fail(HttpBaseUtils.StringCallBack callBack) {
        if (callBack != null) callBack.onError(new IOException(UNAVAILABLE), UNAVAILABLE, -1);
    }

    public static void doPost(Object tag, String url, long timeout, Map<String, ?> params,
                              Map<String, String> headers, HttpBaseUtils.StringCallBack callBack) {
        fail(callBack);
    }

    public static void doPost(Object tag, String url, Map<String, String> headers, Map<String, ?> params,
                              HttpBaseUtils.StringCallBack callBack) {
        fail(callBack);
    }

    public static void doGet(Object tag, String url, long timeout, Map<String, String> headers,
                             Map<String, ?> params, HttpBaseUtils.StringCallBack callBack) {
        fail(callBack);
    }

    public static void doGet(Object tag, String url, Map<String, String> headers, Map<String, ?> params,
                             HttpBaseUtils.StringCallBack callBack) {
        fail(callBack);
    }

    public static void doPostByJsonString(Object tag, String url, Map<String, ?> params, Map<String, String> headers,
                                          HttpBaseUtils.StringCallBack callBack) {
        fail(callBack);
    }
}
