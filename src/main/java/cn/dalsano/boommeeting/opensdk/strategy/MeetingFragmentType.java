/*
 * Int codes 0 to 24 naming each fragment the meeting screen can show, from the controller and
 * video list through chat, user lists, voting, sign-in, cloud recording, warnings, notices,
 * watermark and the waiting room. Through @IntDef, lint flags any other int used where this
 * annotation is applied. Retention is source-only, so at runtime the codes are plain ints.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        MeetingFragmentType.CONTROLLER,
        MeetingFragmentType.VIDEO_LIST,
        MeetingFragmentType.CHAT,
        MeetingFragmentType.USER_LIST,
        MeetingFragmentType.NOTICE,
        MeetingFragmentType.HAND_UP_LIST,
        MeetingFragmentType.SHARE_SCREEN,
        MeetingFragmentType.USER_VOTE,
        MeetingFragmentType.USER_SIGN_IN,
        MeetingFragmentType.CHAT_USER_LIST,
        MeetingFragmentType.CHAT_USER_SETTING,
        MeetingFragmentType.CLOUD_RECORD,
        MeetingFragmentType.USER_MEETING_SETTING,
        MeetingFragmentType.USER_WARN,
        MeetingFragmentType.GROUP_CHAT,
        MeetingFragmentType.GROUP_CHAT_SETTING,
        MeetingFragmentType.GROUP_MEETING_SETTING,
        MeetingFragmentType.USER_WARN_DETAILS,
        MeetingFragmentType.ANNOUNCEMENT_DETAILS,
        MeetingFragmentType.NOTICE_DETAIL,
        MeetingFragmentType.WAITING_JOIN_ROOM,
        MeetingFragmentType.WATER_MARK,
        MeetingFragmentType.WAIT_ROOM_USER_LIST,
        MeetingFragmentType.JOIN_ROOM_LOADING,
        MeetingFragmentType.USER_STATISTICS
})
@Retention(RetentionPolicy.SOURCE)
public @interface MeetingFragmentType {
    // The codes are contiguous from 0, so a new type takes the next free value, 25. It must also
    // be added to the @IntDef list, or lint will reject it at use sites.
    int CONTROLLER = 0;
    int VIDEO_LIST = 1;
    int CHAT = 2;
    int USER_LIST = 3;
    int NOTICE = 4;
    int HAND_UP_LIST = 5;
    int SHARE_SCREEN = 6;
    int USER_VOTE = 7;
    int USER_SIGN_IN = 8;
    int CHAT_USER_LIST = 9;
    int CHAT_USER_SETTING = 10;
    int CLOUD_RECORD = 11;
    int USER_MEETING_SETTING = 12;
    int USER_WARN = 13;
    int GROUP_CHAT = 14;
    int GROUP_CHAT_SETTING = 15;
    int GROUP_MEETING_SETTING = 16;
    int USER_WARN_DETAILS = 17;
    int ANNOUNCEMENT_DETAILS = 18;
    int NOTICE_DETAIL = 19;
    int WAITING_JOIN_ROOM = 20;
    int WATER_MARK = 21;
    int WAIT_ROOM_USER_LIST = 22;
    int JOIN_ROOM_LOADING = 23;
    int USER_STATISTICS = 24;
}
