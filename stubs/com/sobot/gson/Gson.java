// Stand-in for Sobot's bundled Gson (not served): forwards to the served com.google.gson.Gson.
package com.sobot.gson;

import java.lang.reflect.Type;

public class Gson {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
