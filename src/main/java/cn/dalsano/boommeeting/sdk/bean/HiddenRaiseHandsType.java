package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 隐藏举手.
 */

@IntDef(value = {
    HiddenRaiseHandsType.SHOW,
    HiddenRaiseHandsType.HIDDEN,
    HiddenRaiseHandsType.NOT_AVAILABLE
})
@Retention(RetentionPolicy.SOURCE)
public @interface HiddenRaiseHandsType {
  /** 举手权限显示 */
  int SHOW = 0;
  /** 举手权限隐藏 */
  int HIDDEN = 1;
  /** 举手权限不可用 */
  int NOT_AVAILABLE = 2;
}
