/*
 * Int constants for hands-up alignment: none, left or right. The IntDef lets lint flag other ints
 * where the annotation is applied, and source retention drops it from class files.
 */
package cn.dalsano.boomuibasic.ui.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        HandsUpAlign.ALIGN_NONE,
        HandsUpAlign.ALIGN_LEFT,
        HandsUpAlign.ALIGN_RIGHT
})
@Retention(value = RetentionPolicy.SOURCE)
public @interface HandsUpAlign {
    int ALIGN_NONE = 0;
    int ALIGN_LEFT = 1;
    int ALIGN_RIGHT = 2;
}
