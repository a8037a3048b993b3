/*
 * Int constants for who a setting allows: everyone, guests, only the host, or not in effect.
 * NOT_EFFECTIVE is 4, not 3, so the values are not a contiguous range.
 */
package cn.dalsano.boomuibasic.ui.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        SeetingAlign.ALLOW_ALL,
        SeetingAlign.ALLOW_GUEST,
        SeetingAlign.ONLY_HOST,
        SeetingAlign.NOT_EFFECTIVE
})
@Retention(value = RetentionPolicy.SOURCE)
public @interface SeetingAlign {
    int ALLOW_ALL = 0;
    int ALLOW_GUEST = 1;
    int ONLY_HOST = 2;
    int NOT_EFFECTIVE = 4;
}
