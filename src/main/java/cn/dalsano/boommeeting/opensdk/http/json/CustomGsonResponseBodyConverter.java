/*
 * Turns a Retrofit response body into T with Gson, after first reading its code and msg through
 * HttpStatus. When the code is not 200 and the text contains no proxy list, the body is replaced
 * by only the serialized code and msg, so T is built from those two fields alone. The response
 * body is closed after reading in every case.
 */
package cn.dalsano.boommeeting.opensdk.http.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Convert gson string to T bean
     *
     * @param responseBody
     * @return T bean
     * @throws IOException
     */
    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // string() reads the whole body into memory, so the same text can be parsed twice.
        String body = responseBody.string();
        HttpStatus httpStatus = gson.fromJson(body, HttpStatus.class);

        // failed responses are reduced to their status, unless they carry a proxy list
        if (httpStatus != null && httpStatus.isCodeInvalid() && !body.contains("{\"proxies\":[{")) {
            body = gson.toJson(httpStatus);
        }

        MediaType contentType = responseBody.contentType();
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        ByteArrayInputStream bais = new ByteArrayInputStream(body.getBytes());
        InputStreamReader reader = new InputStreamReader(bais, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            responseBody.close();
        }
    }
}
