/*
 * Int codes for the phone video grid arrangement, 0 for four boxes and 1 for nine, checked by lint
 * through @IntDef.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 手机视频显示样式 样式布局更新 --又称视频排列
 */
@IntDef(value = {
        PhoneCellType.FOUR_BOX_GRID,
        PhoneCellType.NINE_BOX_GRID
})
@Retention(RetentionPolicy.SOURCE)
public @interface PhoneCellType {
    int FOUR_BOX_GRID = 0;
    int NINE_BOX_GRID = 1;
}
