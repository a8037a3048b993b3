/*
 * Collects request parameters in a string-keyed map whose body() serializes the whole map with
 * Gson into a JSON request body.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiMap extends HashMap<String, Object> {

    public RequestBody body() {
        return RequestBody.create(new Gson().toJson(this), MediaType.parse("application/json;charset=UTF-8"));
    }
}
