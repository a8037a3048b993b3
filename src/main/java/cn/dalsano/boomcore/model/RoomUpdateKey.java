package cn.dalsano.boomcore.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation is dropped at compile time; only the string constants
 * remain in use at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RoomUpdateKey {
    String TOTAL = "total";//总人数
    String LOCK = "lock";//房间是否锁定
    String AUDIO_OFF = "audioOff";//全局静音 boolean值
    String JOIN_WAIT = "joinWait";//进入房间是否需要等待 要等待则进入waittingroom
    String SELF_OPEN_AUDIO = "selfOpenAudio";//允许普通用户自行开麦/关麦 boolean值
    String WAIT_ROOM = "waitRoom"; //等候室状态 boolean值
    String MSGOFF = "msgoff"; //全员禁言 boolean值
    String MASTER_ID = "masterId";//主持人id
}
