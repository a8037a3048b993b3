/*
 * Lazily created singleton wrapping one shared Gson instance for converting objects to and from
 * JSON; the first getInstance call creates it without locking.
 */
package cn.dalsano.boommeeting.util;

import com.google.gson.Gson;

public class GsonUtils {
	private static GsonUtils mInstanc = null;
	private Gson gson = new Gson();
	private GsonUtils() {

	}
	public static GsonUtils getInstance() {
		if (mInstanc == null) {
			mInstanc = new GsonUtils();
		}
		return mInstanc;
	}

	public String toJson(Object object) {
		return gson.toJson(object);
	}

	public <T> T fromJson(String json, Class<T> classOfT) {
		return gson.fromJson(json, classOfT);
	}
}
