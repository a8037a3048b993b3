/*
 * Holds a process-wide environment type, which starts as T_RELEASE and can be changed by the
 * setter, plus a table of topic tag prefixes.
 */
package com.syremex.corebase.constant;

public class ConstantCode {

    public static final int T_TEST = 1;
    public static final int T_TIYAN = 2;
    public static final int T_RELEASE = 3;
    public static final int T_DEMO = 4;

    private static int _INIT_TYPE = T_RELEASE;

    public static int get_INIT_TYPE() {
        return _INIT_TYPE;
    }

    public static void set_INIT_TYPE(int _INIT_TYPE) {
        ConstantCode._INIT_TYPE = _INIT_TYPE;
    }

    /**
     * A new array is built on each call; indexes 1 to 4 line up with the T_ values, so T_TIYAN (2)
     * gives "tiyan_" and T_RELEASE (3) gives an empty prefix.
     */
    public static String[] getTopicTags() {
        return new String[]{"", "test_", "tiyan_", "", "demo_","test_","tiyan_"};
    }
}
