package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 参会权限举手发言模式.
 **/
@IntDef(value = {
    PermissionModel3.ALL_USER,
    PermissionModel3.HONORED,
    PermissionModel3.ATTENDEE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionModel3 {
  /**所有人均可被授权*/
  int ALL_USER = 0;
  /**指定普通成员授权*/
  int HONORED = 1;
  /**参与人授予*/
  int ATTENDEE = 2;
}
