// Stand-in for EasyFloat SidePattern (not served).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    AUTO_HORIZONTAL,
    RESULT_HORIZONTAL
}
