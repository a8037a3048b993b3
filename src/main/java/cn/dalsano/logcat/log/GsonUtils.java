/*
 * Converts objects to and from JSON text through one Gson instance shared by both methods.
 */
package cn.dalsano.logcat.log;

import com.google.gson.Gson;

/**
 * Json的转换
 */
public class GsonUtils {

    private static Gson gson = new Gson();

    private GsonUtils() {
    }

    /**
     * 将对象转成json格式
     */
    public static String gsonString(Object object) {
        // The default Gson leaves out fields whose value is null.
        return gson.toJson(object);
    }

    /**
     * 将json字符串转换成对象
     */
    public static <T> T gsonToBean(String result, Class<T> clazz) {
        return gson.fromJson(result, clazz);
    }
}
