package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房间属性变更类型.
 **/
@IntDef(value = {
    RoomChangeType.MC_ROOM_CLOSE,
    RoomChangeType.MC_ROOM_AUDIOOFF_OPEN,
    RoomChangeType.MC_ROOM_AUDIOOFF_CLOSE
})
@Retention(RetentionPolicy.SOURCE)
public @interface RoomChangeType {
  /*do not modify this*/

  /**room close*/
  int MC_ROOM_CLOSE = 0;
  /**audio stop*/
  int MC_ROOM_AUDIOOFF_OPEN = 1;
  /**audio start*/
  int MC_ROOM_AUDIOOFF_CLOSE = 2;
}
