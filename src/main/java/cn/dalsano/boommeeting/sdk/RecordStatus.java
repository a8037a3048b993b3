/*
 * Source-only int codes for the cloud recording state, from idle (0) to asking (2).
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RecordStatus {

    int RECORD_IDLE = 0;//录制状态 没有录制
    int RECORD_DOING = 1;//云录制 录制中
    int RECORD_ASK = 2; //邀请用户录制云录制
}
