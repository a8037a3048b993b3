/*
 * Converts between Java objects and JSON text with Gson, and reads single values from an org.json
 * JSONObject. Most methods use one shared Gson that the static block creates. jsonToList builds
 * its own Gson and converts the array one element at a time. Methods that use the shared instance
 * return whatever Gson produces, which may be null. jsonToList returns an empty list for null or
 * empty input, and getValue turns any failure into a null result.
 */
package cn.dalsano.boommeeting.opensdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Json的转换兼容
 */

public class GsonUtils {

    /**
     * A shared converter, set once in the static block and read by gsonString, gsonToBean,
     * gsonToList, gsonToListMaps and gsonToMaps.
     */
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private GsonUtils() {
    }

    /**
     * 将对象转成json格式
     */
    public static String gsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 将json字符串转换成对象
     *
     * @param result
     * @param clazz
     * @return
     */
    public static <T> T gsonToBean(String result, Class<T> clazz) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(result, clazz);
        }
        return t;
    }

    /**
     * 将gsonString转成list
     */
    public static <T> List<T> gsonToList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            // TypeToken.getParameterized builds the runtime type List<cls>, so each element comes
            // back as an instance of cls; for cls = String.class the target type is List<String>.
            list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
        }
        return list;
    }

    /**
     * 将gsonString转成list
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();

        if (!TextUtils.isEmpty(json)) {
            // The input must be a JSON array: an object or a primitive makes getAsJsonArray throw,
            // and nothing here catches that exception.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {

                list.add(gson.fromJson(elem, cls));
            }
        }


        return list;
    }

    /**
     * 将gsonString转成list
     */
    public static <T> List<Map<String, T>> gsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // T is erased at runtime, so Gson sees no value type and fills each map with its
            // untyped defaults, whatever T the caller names.
            list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 将gsonString转成map
     */
    public static <T> Map<String, T> gsonToMaps(String gsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            // The same erasure applies here: with {"a":1}, key "a" maps to the Double 1.0 even if
            // the caller asked for Integer values.
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }

    /**
     * 从json中直接取值（对key为T，但是却有其他类型值进行了适配。如
     * {"mic_state":0,"hand_state":1,"ban_state":"false","signature":"","nickname":"alice"} ）
     *
     * @param json
     * @param key
     * @return
     */
    public static <T> T getValue(JSONObject json, String key) {
        T value = null;
        try {
            // The cast is unchecked and not enforced here, so a wrong T fails later where the
            // caller uses the value; a missing key makes JSONObject.get throw, which is caught and
            // yields null.
            value = (T) json.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
