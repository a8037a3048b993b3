/*
 * Int constants for the user-list column count of each edition (standard 1, external 2, device 3),
 * checked by lint through @IntDef only.
 */
package cn.dalsano.boommeeting.opensdk.room;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({UserListColumnsType.COLUMNS_STANDARD,
        UserListColumnsType.COLUMNS_EXTERNAL,
        UserListColumnsType.COLUMNS_DEVICE
})
@Retention(RetentionPolicy.SOURCE)
public @interface UserListColumnsType {
    //标准版列数
    int COLUMNS_STANDARD = 1;
    //对外版列数
    int COLUMNS_EXTERNAL = 2;
    //设备版列数
    int COLUMNS_DEVICE = 3;
}
