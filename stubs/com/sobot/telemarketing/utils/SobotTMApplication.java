// Stand-in for Sobot SobotTMApplication (not served): an in-memory key/value store.
package com.sobot.telemarketing.utils;

import java.util.HashMap;
import java.util.Map;

public class SobotTMApplication {

    private static final SobotTMApplication instance = new SobotTMApplication();
    private final Map<String, Object> values = new HashMap<>();

    public static SobotTMApplication getmInstance() {
        return instance;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
