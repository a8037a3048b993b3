package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 参会权限模式.
 **/
@IntDef(value = {
    PermissionModel2.ALL_USER,
    PermissionModel2.HONORED,
    PermissionModel2.MASTER,
    PermissionModel2.ALL_USER_CLOSE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionModel2 {
  /** 所有人均可被授权*/
  int ALL_USER = 0;
  /** 指定普通成员授予*/
  int HONORED = 1;
  /** 主持人授予*/
  int MASTER = 2;
  /** 所有人均可被授权（关闭）*/
  int ALL_USER_CLOSE = 3;

}
