package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 聊天权限模式.
 **/
@IntDef(value = {
    ChatPermissionModel.MUTE_ALL,
    ChatPermissionModel.ALLOW_ALL,
    ChatPermissionModel.PRIVATE
})
@Retention(RetentionPolicy.SOURCE)
public @interface ChatPermissionModel {
  /**禁止所有人聊天*/
  int MUTE_ALL = 0;
  /**允许群聊和私聊*/
  int ALLOW_ALL = 1;
  /**只允许私聊*/
  int PRIVATE = 2;
}
