/*
 * Manages reminder events in the system calendar through the CalendarContract content provider.
 * addCalendarEvent checks for an existing event with the same title and start time, then gets a
 * calendar id from checkAndAddCalendarAccount, which looks up this class's own account and inserts
 * it if it is absent. It then inserts a 30-minute event and a reminder row linked to the new event
 * id, and posts an event-bus message when both inserts succeed. deleteCalendarEvent and
 * queryCalendarEvent scan every event row and match on title and DTSTART. The static account
 * fields are shared by the lookup and the insert, so the two only agree while those values are
 * unchanged.
 */
package com.syremex.audiobase.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 系统日历工具类
 *
 */
public class CalendarReminderUtils {

    /**
     * These four values are written into the calendar row by addCalendarAccount, and the account
     * name and type are also the selection arguments in checkCalendarAccount. If the two sides
     * differ, the lookup never finds the inserted calendar, and each call inserts another one.
     */
    private static String CALENDARS_NAME = "示例日历";
    private static String CALENDARS_ACCOUNT_NAME = "示例日历";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.sibuqv";
    private static String CALENDARS_DISPLAY_NAME = "示例日历";


    /**
     * 检查是否有可用日历账户，没有则添加后重新查询
     *
     * @param context
     */
    public static int checkAndAddCalendarAccount(Context context) {
        // The check returns only a calendar of the account this class adds.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            // addCalendarAccount returns the new row id, or -1 when the provider insert returns
            // null.
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // Queries again after inserting, so the id returned comes from the same lookup
                // rather than addId.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }


    /**
     * 检查是否存在可用账户
     *
     * @param context
     * @return
     */
    private static int checkCalendarAccount(Context context) {
        if (context == null) {
            return -1;
        }
        int id;
        // The selection requires both account name and account type to match, with both values
        // bound through ? placeholders.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null,
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE}, null);
        try {
            if (cursor == null)//查询返回空值
            {
                return -1;
            }
            int count = cursor.getCount();
            if (count > 0) {//存在现有账户，取第一个账户的id返回
                cursor.moveToFirst();
                // When more than one calendar matches, the id comes from the first row the
                // provider returns.
                id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                return id;
            } else {
                return -1;
            }
        } finally {
            // The finally block runs on every return path, so the cursor is closed after the early
            // -1 returns as well.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户
     *
     * @param context
     * @return
     */
    private static long addCalendarAccount(Context context) {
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

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // Creating a calendar row through the Calendar provider requires the insert to run as a
        // sync adapter, so the uri carries CALLER_IS_SYNCADAPTER=true together with the account
        // name and type that the row uses.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // ContentUris.parseId reads the trailing numeric path segment of the returned uri, so a
        // result ending in /calendars/12 gives 12.
        return result == null ? -1 : ContentUris.parseId(result);
    }


    /**
     * 添加日历事件
     *
     * @param context
     * @param title
     * @param description
     * @param reminderTime    开始时间 毫秒
     * @param previousMINUTES 提醒分钟
     */
    public static void addCalendarEvent(Context context, String title, String description, long reminderTime,
                                        int previousMINUTES) {
        if (context == null) {
            return;
        }
        // A duplicate means an event whose title and DTSTART both match exactly, to the
        // millisecond. The scan covers every calendar, so a matching event in any calendar also
        // stops the add.
        if (queryCalendarEvent(context, title, reminderTime)) {
            //日历事件已经存在
            return;
        }
        //获取日历账户的id
        int calId = checkAndAddCalendarAccount(context);
        if (calId < 0) {
            //获取账户id失败直接返回，添加日历事件失败
            return;
        }
        //添加日历事件
        Calendar mCalendar = Calendar.getInstance();
        // The Calendar round trip leaves the value unchanged. With reminderTime 1,000,000, start
        // is 1,000,000 and end is 1,000,000 + 1,800,000 = 2,800,000.
        mCalendar.setTimeInMillis(reminderTime);//设置开始时间
        long start = mCalendar.getTime().getTime();
        mCalendar.setTimeInMillis(reminderTime + 30 * 60 * 1000);//设置持续到的时间，开始时间加上30分钟
        long end = mCalendar.getTime().getTime();
        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.TITLE, title);
        eventValues.put(CalendarContract.Events.DESCRIPTION, description);
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calId);//插入账户的id
        eventValues.put(CalendarContract.Events.DTSTART, start);
        eventValues.put(CalendarContract.Events.DTEND, end);
        eventValues.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        // The event time zone is a fixed named zone, whereas the calendar uses
        // TimeZone.getDefault(). DTSTART and DTEND stay absolute millisecond instants either way.
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);
        if (eventUri == null) {
            //添加日历事件失败，直接返回
            return;
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder links to the event through the id parsed from the event uri. MINUTES sets
        // how long before DTSTART the alert fires, so previousMINUTES 10 gives an alert ten
        // minutes before start.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        values.put(CalendarContract.Reminders.MINUTES, previousMINUTES);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);

        // If the reminder insert fails, no message is posted, but the event row inserted above
        // remains.
        if (uri != null) {
            EventBusUtils.post(new MessageEvent(3220));
        }
    }


    /**
     * 删除日历事件
     *
     * @param context
     * @param title
     */
    public static void deleteCalendarEvent(Context context, String title, long startTime) {
        if (context == null || title == null) {
            return;
        }
        // Null projection and selection return every event from every calendar, so the filtering
        // happens in the loop below and its cost grows with the number of events.
        Cursor eventCursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
        try {
            if (eventCursor == null)//查询返回空值
            {
                return;
            }
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    long disStart = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    // Every row matching both title and exact start time is deleted, not only the
                    // first one, and a message is posted for each deleted row.
                    if (eventTitle != null && title.equals(eventTitle) && disStart == startTime) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));//取得id
                        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
                        if (deleteUri == null) {
                            continue;
                        }
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            //事件删除失败
                            return;
                        }
                        EventBusUtils.post(new MessageEvent(3267));
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 查询系统日历是否存在指定title的事件
     *
     * @param context
     * @param title
     * @return
     */
    public static boolean queryCalendarEvent(Context context, String title, long startTime) {
        if (context == null || title == null) {
            return false;
        }
        Cursor eventCursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
        try {
            if (eventCursor == null)//查询返回空值
            {
                return false;
            }
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    long dtstart = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    // The method returns at the first match, and the finally block still closes
                    // the cursor.
                    if (eventTitle != null && eventTitle.equals(title) && dtstart == startTime) {
                        return true;//存在事件
                    }
                }
            }

        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
        return false;
    }
}
