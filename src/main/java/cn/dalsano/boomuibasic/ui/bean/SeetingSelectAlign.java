/*
 * Int constants identifying which meeting setting or permission item is meant. They are numbered 0
 * to 13 without gaps, in the order the IntDef lists them. Source retention limits the annotation
 * to compile-time lint checks, so at runtime they are plain ints that can be stored and compared.
 */
package cn.dalsano.boomuibasic.ui.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        SeetingSelectAlign.SHARED_PERMISSIONS,
        SeetingSelectAlign.RECORDING_PERMISSIONS,
        SeetingSelectAlign.VIRTUAL_PERMISSIONS,
        SeetingSelectAlign.NAME_CHANGE_PERMISSION,
        SeetingSelectAlign.HAND_UP_PERMISSION,
        SeetingSelectAlign.MEETING_WATERMARK,
        SeetingSelectAlign.USER_LIST_PURVIEW,
        SeetingSelectAlign.MIC_SETTING,
        SeetingSelectAlign.CAMERA_SETTING,
        SeetingSelectAlign.MEETING_UN_MUTE_SETTING,
        SeetingSelectAlign.MEETING_OPEN_VIDEO_SETTING,
        SeetingSelectAlign.MEETING_VIRTUAL_BG_SETTING,
        SeetingSelectAlign.MEETING_MUTE_JOIN_SETTING,
        SeetingSelectAlign.SELECT_GRID_PATTERN
})
@Retention(value = RetentionPolicy.SOURCE)
public @interface SeetingSelectAlign {

    // Renumbering or inserting a constant here changes the meaning of any int value already stored
    // or passed around under the old numbering.
    int SHARED_PERMISSIONS = 0;
    int RECORDING_PERMISSIONS = 1;
    int VIRTUAL_PERMISSIONS = 2;
    int NAME_CHANGE_PERMISSION = 3;
    int HAND_UP_PERMISSION = 4;
    int MEETING_WATERMARK = 5;
    int USER_LIST_PURVIEW = 6;
    int MIC_SETTING = 7;
    int CAMERA_SETTING = 8;
    int MEETING_UN_MUTE_SETTING = 9;
    int MEETING_OPEN_VIDEO_SETTING = 10;
    int MEETING_VIRTUAL_BG_SETTING = 11;
    int MEETING_MUTE_JOIN_SETTING = 12;
    int SELECT_GRID_PATTERN = 13;

}
