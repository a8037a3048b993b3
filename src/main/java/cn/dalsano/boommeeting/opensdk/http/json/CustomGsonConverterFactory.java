/*
 * Supplies Retrofit with Gson-based converters in both directions. Request bodies are serialized
 * with the adapter for the parameter's declared type and sent as UTF-8 JSON. Response bodies get
 * the adapter for the declared return type and are parsed by CustomGsonResponseBodyConverter with
 * the same Gson.
 */
package cn.dalsano.boommeeting.opensdk.http.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters whose response side goes through CustomGsonResponseBodyConverter, so failed
 * replies are reduced to their code and msg.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Content type given to every request body this factory creates.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        // A default Gson with no naming policy or custom adapters, so JSON keys match field names
        // unless @SerializedName says otherwise.
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for any response type, so Retrofit never reaches a later factory for
        // responses.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The lambda is the converter itself; Retrofit calls it once per body value.
        return value -> RequestBody.create(MEDIA_TYPE, toJson(adapter, value));
    }

    @SuppressWarnings("unchecked")
    private static <T> String toJson(TypeAdapter<T> adapter, Object value) {
        // The cast is unchecked because value comes from a parameter of the type the adapter was
        // obtained for.
        return adapter.toJson((T) value);
    }
}
