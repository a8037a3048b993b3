/*
 * Integer codes for the roles a user can hold, grouped in a source-retained annotation, so the
 * grouping does not reach the class file.
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserIdentity {
    /**
     * 上课老师
     */
    int MASTER = 1;

    /**
     * 助教
     */
    int MANAGER = 20;

    /**
     * 嘉宾
     */
    int HONORED_GUEST = 30;

    /**
     * 参会者
     */
    int ATTENDEE = 40;

    /**
     * 观众
     */
    int AUDIENCE = 50;

    /**
     * 游客
     */
    int VISITOR = 51;
}
