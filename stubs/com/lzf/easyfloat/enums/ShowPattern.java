// Stand-in for EasyFloat ShowPattern (not served).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** The float is added to the activity given to EasyFloat.with and lives with it. */
    CURRENT_ACTIVITY
}
