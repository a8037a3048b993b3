package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 参会权限可用性.
 **/
@IntDef(value = {
    PermissionDisableModel.ALL_DISABLE,
    PermissionDisableModel.HONORED_DISABLE,
    PermissionDisableModel.NONE_DISABLE
})
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionDisableModel {
  /** 所有权限不允许操作*/
  int ALL_DISABLE = 0;
  /** 普通成员权限不允许操作*/
  int HONORED_DISABLE = 1;
  /** 所有人可修改权限*/
  int NONE_DISABLE = 2;

}
