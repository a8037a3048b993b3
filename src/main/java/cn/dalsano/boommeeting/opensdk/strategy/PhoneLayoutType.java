/*
 * Int codes 1 to 3 for the phone video layout: chair mode, grid, and shared layout. They are
 * checked by lint through @IntDef with source retention.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * 手机视频显示 布局样式
 */
@IntDef(value = {
        PhoneLayoutType.TYPE_LAYOUT_MS,
        PhoneLayoutType.TYPE_LAYOUT_GIRD,
        PhoneLayoutType.TYPE_LAYOUT_MAIN,
})
@Retention(RetentionPolicy.SOURCE)
public @interface PhoneLayoutType {
    int TYPE_LAYOUT_MS = 1;   // 主席模式
    int TYPE_LAYOUT_GIRD = 2; // 格子布局
    int TYPE_LAYOUT_MAIN = 3; // 共享布局
}
