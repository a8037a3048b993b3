/*
 * Gathers request parameters in a public ConcurrentHashMap that callers read directly; put is the
 * only guarded way in, and putting a key again overwrites its earlier value.
 */
package cn.dalsano.boommeeting.net;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Key/value parameters of a request.
 */
public class RequestParams {

    public ConcurrentHashMap<String, String> urlParams = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        // ConcurrentHashMap throws NullPointerException on a null key or value, so such a pair is
        // dropped without notice; writing to urlParams directly skips this check.
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }
}
