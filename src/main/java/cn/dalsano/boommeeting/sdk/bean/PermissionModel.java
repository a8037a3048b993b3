package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 授权模式.
 **/
@IntDef(value = {
    PermissionModel.MASTER,
    PermissionModel.ALL_USER,
})
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionModel {
  /**主持人授权*/
  int MASTER = 0;
  /**所有人均可被授权*/
  int ALL_USER = 1;
}
