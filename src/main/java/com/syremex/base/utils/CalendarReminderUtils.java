/*
 * Writes reminder events into the device calendar through the CalendarContract provider, under a
 * local calendar account this class creates on first use. addCalendarEvent first checks for an
 * event with the same title and start time. It then finds or creates the account, inserts a
 * 30-minute event and attaches an alert reminder. deleteCalendarEvent and queryCalendarEvent scan
 * every readable event for an exact title and start-time match. A successful reminder insert posts
 * a MessageEvent with code 3220 through EventBusUtils, and each deletion posts code 3267. The
 * provider calls require the app's calendar permissions to have been granted.
 */
package com.syremex.base.utils;

import com.syremex.corebase.event.EventBusUtils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.syremex.base.event.MessageEvent;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminderUtils {

    /**
     * These values identify the app's own calendar, and checkCalendarAccount looks it up by
     * account name and type. Changing those two values means the old calendar is no longer found,
     * and a new one is created.
     */
    private static String CALENDARS_NAME = "示例学院";
    private static String CALENDARS_ACCOUNT_NAME = "示例学院";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.sibuqv";
    private static String CALENDARS_DISPLAY_NAME = "示例学院";


    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     *
     * @param context 上下文
     * @return 获取日历账户的id
     */
    public static int checkAndAddCalendarAccount(Context context) {
        // Returns the first matching calendar's _ID. When none exists it inserts a calendar and
        // queries again instead of using the inserted row's id. It returns -1 if the insert
        // produced no URI or the second lookup still finds nothing.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检查是否已经添加了日历账户
     *
     * @param context 了上下文
     * @return 存在返回id
     */
    private static int checkCalendarAccount(Context context) {
        if(context == null)return -1;
        // Only rows whose account name and account type both match are returned, and with several
        // matches the first row's id is used.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null,
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户
     *
     * @param context 上下文
     * @return 添加的id
     */
    private static long addCalendarAccount(Context context) {
        // The new calendar uses the device's default time zone and owner access level, is visible
        // and synced, and has organizer responses turned off.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // The Calendars row is inserted as a sync adapter: the URI carries CALLER_IS_SYNCADAPTER
        // plus the account name and type, which the provider expects for writes to that table.
        uri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE).build();
        Uri result = context.getContentResolver().insert(uri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加日历事件
     *
     * @param context
     * @param title
     * @param description
     * @param reminderTime
     * @param previousMINUTES
     */
    public static void addCalendarEvent(Context context, String title, String description,
                                        long reminderTime, int previousMINUTES) {
        if(context == null)return;
        // The duplicate check needs an exact title and millisecond start, so adding the same
        // reminder twice keeps one event. Because this check comes first, a duplicate returns
        // before any account lookup or creation.
        if (queryCalendarEvent(context, title, reminderTime)) {
            return;//事件已经存在
        }

        int calId = checkAndAddCalendarAccount(context); //获取日历账户的id
        if (calId < 0) {
            //获取账户id失败直接返回，添加日历事件失败
            return;
        }

        // start equals reminderTime and end is 30 minutes later. For example, a reminderTime of
        // 1,000,000 gives an end of 1,000,000 + 1,800,000 = 2,800,000 ms.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(reminderTime);
        long start = cal.getTime().getTime();
        cal.setTimeInMillis(reminderTime + 30 * 60 * 1000);
        long end = cal.getTime().getTime();

        //添加日历事件
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        //插入账户的id
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        //这个是时区，必须有，
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");

        // A null URI means the provider did not create the event, so no reminder is attached.
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (newEvent == null) {
            //添加日历事件失败直接返回
            return;
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder belongs to the new event, whose id is parsed from the end of the returned
        // URI. It raises an alert previousMINUTES before the start.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        values.put(CalendarContract.Reminders.MINUTES, previousMINUTES);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        if (uri != null) {
            //add Reminders succ
            EventBusUtils.post(new MessageEvent<>(3220));
        }
    }

    /**
     * 删除日历事件
     *
     * @param context
     * @param startTime
     */
    public static void deleteCalendarEvent(Context context, String title, long startTime) {
        if(context == null || title == null)return;
        // The query has no selection, so it reads events from every calendar the app can see, not
        // just its own. A matching event in another calendar is deleted as well.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()){
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    long dtStart = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    // Every row with the same title and exact start millis is deleted, and each
                    // deletion posts code 3267. The scan continues after a match.
                    if (eventTitle != null && title.equals(eventTitle) && dtStart == startTime) {
                        // Calendars._ID and Events._ID both name the _id column, so this reads the
                        // event row's own id.
                        int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
                        if (deleteUri != null) {
                            int rows = context.getContentResolver().delete(deleteUri, null, null);
                            // If delete reports -1, the method returns immediately and skips the
                            // remaining rows; the finally block still closes the cursor.
                            if(rows == -1){
                                //事件删除失败
                                return;
                            }
                            EventBusUtils.post(new MessageEvent<>(3267));
                        }
                    }
                    cursor.moveToNext();
                }
            }
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 查询日历事件
     * @param context 上下文
     * @param title
     * @param reminderTime
     * @return
     */
    public static boolean queryCalendarEvent(Context context, String title, long reminderTime){
        // Returns false for a null context or title, when the query yields no cursor, or when
        // nothing matches. Like deleteCalendarEvent, it checks events in all calendars and needs
        // an exact millisecond start match.
        if(context == null || title == null){
            return false;
        }
        boolean isExist = false;
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()){
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    long dtStart = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    if (eventTitle != null && eventTitle.equals(title) && dtStart ==  reminderTime ) {
                        //事件存在
                        isExist = true;
                        break;
                    }
                    cursor.moveToNext();
                }
            }
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isExist;
    }


}
