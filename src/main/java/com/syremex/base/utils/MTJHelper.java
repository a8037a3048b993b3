/*
 * Sends analytics events through AliDataHubTools, each with the same fixed event code and event
 * name. The caller's own event name and parameters are packed into a query-style string placed in
 * the target-page field. Each trackEvent overload builds that string with one of the makeParams
 * variants and posts a new event.
 */
package com.syremex.base.utils;

import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.HashMap;
import java.util.Set;

public class MTJHelper {
    private final static String evt_code = "ZHUGE_TRACK";//事件id
    private final static String evt_name = "诸葛IO埋点";//事件名

    /**
     * page_params becomes the evt_name value with no extra parameters; the null map makes
     * makeParams stop after the name.
     */
    public static void trackEvent(String page_params) {
        String param = makeParams(page_params, null);
        AliDataHubTools
                .newEventBuilder()
                .setP_15_evt_name(evt_name)
                .setP_11_evt_code(evt_code)
                .setP_10_opt_targetpage(param)
                .post();
    }

    public static void trackEvent(String _evt_name, String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        String params = makeParams(_evt_name, key, value);
        AliDataHubTools
                .newEventBuilder()
                .setP_15_evt_name(evt_name)
                .setP_11_evt_code(evt_code)
                .setP_10_opt_targetpage(params)
                .post();
    }

    public static void trackEvent(String _evt_name, CallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The callback receives an empty map, and the map it returns, which may be a different
        // object or null, is what gets serialized.
        map = callBack.putParams(map);
        String params = makeParams(_evt_name, map);
        AliDataHubTools
                .newEventBuilder()
                .setP_15_evt_name(evt_name)
                .setP_11_evt_code(evt_code)
                .setP_10_opt_targetpage(params)
                .post();
    }

    /**
     * Example: evt_name "login", key "id", value 5 gives "/zhugeio?evt_name=login&id=5"; a null
     * key or value drops the pair, and a null evt_name leaves only the prefix.
     */
    private static String makeParams(String evt_name, String key, Object value) {
        StringBuilder params = new StringBuilder();
        params.append("/zhugeio?evt_name=");
        if (evt_name != null) {
            params.append(evt_name);
            if (key != null && value != null) {
                params.append('&');
                params.append(key);
                params.append('=');
                params.append(value);
            }
        }
        return params.toString();
    }

    private static String makeParams(String evt_name, HashMap<String, Object> map) {
        StringBuilder params = new StringBuilder();
        params.append("/zhugeio?evt_name=");
        if (evt_name != null) {
            params.append(evt_name);
            // Pairs follow HashMap iteration order, which is not insertion order; a null value is
            // written as the text null.
            if (map != null && !map.isEmpty()) {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    params.append('&');
                    params.append(key);
                    params.append('=');
                    params.append(map.get(key) == null ? "null" : map.get(key));
                }
            }
        }
        return params.toString();
    }

    public static void flush() {
    }

    public interface CallBack {
        HashMap<String, Object> putParams(HashMap<String, Object> map);
    }
}
