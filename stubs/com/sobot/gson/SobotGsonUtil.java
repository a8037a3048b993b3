// Stand-in for Sobot SobotGsonUtil (not served): JSON through the served Gson; null for bad JSON.
package com.sobot.gson;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class SobotGsonUtil {

    private static final com.google.gson.Gson gson = new com.google.gson.Gson();

    public static <T> T jsonToBean(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T jsonToBeans(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static Map<String, Object> jsonToMaps(String json) {
        return jsonToBeans(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
