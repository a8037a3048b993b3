/*
 * Source-only annotation holding the single remote monitoring type code.
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RemoteMonitoringType {

    int TYPE_AUDIO_SYS_PERMISSIONS = 1;
}
