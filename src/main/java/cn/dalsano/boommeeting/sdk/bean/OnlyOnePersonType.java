package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 唯一的部分无法操作
 */

@IntDef(value = {
    OnlyOnePersonType.NOT_ONLY_ONE,
    OnlyOnePersonType.ONLY_ONE
})
@Retention(RetentionPolicy.SOURCE)
public @interface OnlyOnePersonType {
  /** 会议可以操作 */
  int NOT_ONLY_ONE = 0;
  /** 唯一部分不可操作*/
  int ONLY_ONE = 1;
}
