/*
 * Supplies the Gson instance for the Retrofit converter; each getGsonBuilder call builds a new
 * default Gson with no adapters registered.
 */
package com.syremex.trtcbase.base.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * http 返回值数据解析
 */

public class GsonRegisterTypeFactory {

    public GsonRegisterTypeFactory() {
    }

    public Gson getGsonBuilder() {
        return new GsonBuilder()
                .create();
    }
}
