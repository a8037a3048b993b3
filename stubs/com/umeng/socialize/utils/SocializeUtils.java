// Stand-in for Umeng share SocializeUtils (not served).
package com.umeng.socialize.utils;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class SocializeUtils {

    /** Every entry of the bundle, its value as text. */
    public static Map<String, String> bundleTomap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        if (bundle == null) return map;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value == null ? null : value.toString());
        }
        return map;
    }
}
