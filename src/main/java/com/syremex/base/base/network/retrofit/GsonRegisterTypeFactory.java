/*
 * Supplies the Gson used by Retrofit's converter; each call returns a new default Gson.
 */
package com.syremex.base.base.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 创建gsonFactory
 */
public class GsonRegisterTypeFactory {

    /**
     * 基础创建
     */
    public Gson getGsonBuilder() {
        return new GsonBuilder().create();
    }
}
