/*
 * Source-only IntDef that limits an int to 1 for enabled or 0 for disabled, checked by lint.
 */
package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {EnableModel.ENABLE, EnableModel.DISABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface EnableModel {
  /*do not modify this*/
  int ENABLE = 1;
  int DISABLE = 0;
}
