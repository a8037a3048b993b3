package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房间的举手权限类型.
 *
 */
@IntDef(value = {
    RaiseHandsType.ALLOW_GUEST,
    RaiseHandsType.ALLOW_FULL_STAFF,
    RaiseHandsType.ALL_PROHIBITED
})
@Retention(RetentionPolicy.SOURCE)
public @interface RaiseHandsType {
  /**
   * 允许游客举手
   */
  int ALLOW_GUEST = 1;
  /**
   * 允许参会人参与人举手.
   */
  int ALLOW_FULL_STAFF = 2;
  /**
   * 禁止所有人举手.
   */
  int ALL_PROHIBITED = 0;
}
