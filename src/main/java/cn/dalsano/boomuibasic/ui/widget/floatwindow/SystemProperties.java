/*
 * Reads Android system properties by calling the hidden android.os.SystemProperties.get(String)
 * through reflection, looking the method up once when the class loads and turning a missing
 * method, a failed call or a null result into an empty string or the caller's default.
 */
package cn.dalsano.boomuibasic.ui.widget.floatwindow;

import android.text.TextUtils;

import java.lang.reflect.Method;

public final class SystemProperties {
    private SystemProperties() {
    }

    /**
     * Tries Class.forName first and then the system class loader; returns null if neither finds
     * the class.
     */
    private static final Class<?> getClass(String className) {
        try {
            Class<?> mineClazz = Class.forName(className);
            if (mineClazz != null) {
                return mineClazz;
            } else {
                throw new ClassNotFoundException();
            }
        } catch (ClassNotFoundException e) {
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e1) {
                return null;
            }
        }
    }

    /**
     * A null class or the absence of a public get(String) method both yield null.
     */
    private static final Method getMethod(final Class<?> mineClazz) {
        if (mineClazz == null) {
            return null;
        }
        try {
            return mineClazz.getMethod("get", String.class);
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * Resolved once at class initialisation; when it is null every lookup returns its fallback.
     */
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    public static String get(final String key) {
        if (getStringProperty == null) {
            return "";
        }
        try {
            // The target is static, so invoke gets a null receiver; surrounding spaces are
            // trimmed, so a value of "  abc " comes back as abc.
            final Object result = getStringProperty.invoke(null, key);
            return result == null ? "" : trimToEmpty(result.toString());
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String get(final String key, final String defVal) {
        if (getStringProperty == null) {
            return defVal;
        }
        try {
            // A blank or all-space value counts as missing and yields defVal; "x " yields x.
            return defaultString(trimToNull(((String) getStringProperty.invoke(null, key))), defVal);
        } catch (final Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    private static final String trimToNull(String value) {
        final String ts = trim(value);
        return (TextUtils.isEmpty(ts) ? null : ts);
    }

    private static final String trimToEmpty(final String value) {
        return value == null ? "" : value.trim();
    }

    private static final String trim(final String value) {
        return (value == null ? null : value.trim());
    }

    private static final String defaultString(final String value, final String defVal) {
        return (value == null ? defVal : value);
    }
}
