/*
 * Int codes 1 to 4 for meeting categories (region, inner, study, other), checked by lint through
 * @IntDef; 0 is not a valid value.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        MeetingType.REGION_MEETING_TYPE,
        MeetingType.INNER_MEETING_TYPE,
        MeetingType.STUDY_MEETING_TYPE,
        MeetingType.OTHER_MEETING_TYPE
})
@Retention(RetentionPolicy.SOURCE)
public @interface MeetingType {
    int REGION_MEETING_TYPE = 1;
    int INNER_MEETING_TYPE = 2;
    int STUDY_MEETING_TYPE = 3;
    int OTHER_MEETING_TYPE = 4;
}
