/*
 * Puts reminder events into the device's system calendar through the calendar content provider,
 * under a local calendar that belongs to the app's own account. addEventWithAlarm first gets a
 * calendar id from getOrCreateCalendarId, which looks the calendar up by account name and type and
 * creates the row when the lookup finds nothing. It then inserts the event and a ten-minute alert
 * reminder for it. deleteAccountEvents walks every event row and deletes those whose organizer
 * equals the accountName that addEventWithAlarm writes, so the two methods depend on that shared
 * field.
 */
package com.mc.fc.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.util.Log;

import com.mc.fc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 系统日历工具
 *
 */
public class CalendarAlarmUtil {
	private static String calendarsUri = "content://com.android.calendar/calendars";
	private static String eventsUri = "content://com.android.calendar/events";
	private static String remindersUri = "content://com.android.calendar/reminders";

	/**
	 * Name and type together identify the app's calendar in queryCalendarId; accountName is also
	 * written as each event's organizer, which is how deleteAccountEvents recognises its own
	 * events.
	 */
	private static String calendarName = "demoapp";
	private static String accountName = "demoapp@demoapp.example";
	private static String accountType = "com.android.table";

	/**
	 * 时间转化成long类型
	 * 
	 */
	public static String datePattern = "yyyy-MM-dd HH:mm";

	/**
	 * 日历账户插入账户
	 */
	private static long insertCalendarAccount(Context context) {
		TimeZone timeZone = TimeZone.getDefault();

		ContentValues value = new ContentValues();
		value.put(CalendarContract.Calendars.NAME, calendarName);

		value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
		value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
		value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getResources().getString(R.string.app_name));
		value.put(CalendarContract.Calendars.VISIBLE, 1);
		value.put(CalendarContract.Calendars.CALENDAR_COLOR,Color.BLUE);
		value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
		value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
		value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
		value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

		Uri calendarUri = Uri.parse(calendarsUri);
		// The calendar provider accepts new calendar rows only from a sync adapter, so the URI
		// claims that role and names the same account name and type as the row.
		calendarUri = calendarUri.buildUpon()
				.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
				.build();

		Uri result = context.getContentResolver().insert(calendarUri, value);
		// Gives the new row's id, or -1 when the provider returned no URI.
		return result == null ? -1 : ContentUris.parseId(result);
	}

	/**
	 * 添加日历事件
	 *
	 */
	public static void addEventWithAlarm(Context context, String title, String description, String date){
		int calId = getOrCreateCalendarId(context);
		// A negative id means no calendar could be found or created, and nothing is written.
		if (calId >= 0) {
			ContentValues eventValues = new ContentValues();
			eventValues.put(Events.TITLE, title);
			eventValues.put(Events.DESCRIPTION, description);
			eventValues.put(Events.CALENDAR_ID, calId);
			// An unparseable date comes back as 0, so the event then starts at epoch millisecond
			// 0.
			long startMillis = parseDateTime(date);
			eventValues.put(Events.DTSTART, startMillis);
			// deleteAccountEvents selects events by this organizer value.
			eventValues.put(Events.ORGANIZER, accountName);
			// The event ends 10,000 ms, that is ten seconds, after it starts.
			eventValues.put(Events.DTEND, startMillis+10000);
			eventValues.put(Events.HAS_ALARM,1);
			// The stored zone is fixed, while the start millis come from parseDateTime in the
			// device's default zone.
			eventValues.put(Events.EVENT_TIMEZONE,"Asia/Shanghai");

			Uri uri = context.getContentResolver().insert(Uri.parse(eventsUri), eventValues);
			if (uri != null){
				//添加提醒信息
				ContentValues reminderValue = new ContentValues();
				reminderValue.put(Reminders.EVENT_ID, ContentUris.parseId(uri));
				// The reminder fires 10 minutes before DTSTART as an alert, tied to the event by
				// the id parsed from the inserted event's URI.
				reminderValue.put(Reminders.MINUTES, 10);
				reminderValue.put(Reminders.METHOD, Reminders.METHOD_ALERT);

				Uri reminderUri = context.getContentResolver().insert(Uri.parse(remindersUri), reminderValue);
				if (reminderUri == null) {
				}
			}
		}
	}

	/**
	 * 删除已注册账号创建的事件
	 */
	public static void deleteAccountEvents(Context context) {
		Uri eventUri = Uri.parse(eventsUri);
		// No selection, so rows of every calendar come back and the account filter is applied row
		// by row below.
		Cursor eventCursor = context.getContentResolver().query(eventUri,
				null, null, null, null);

		if (null == eventCursor) {
			return;
		}

		try {
			if (eventCursor.getCount() > 0) {
				// 得到第一个日历事件
				eventCursor.moveToFirst();
				// 判断日历事件是否存在
				while (!eventCursor.isAfterLast()) {
					int column = eventCursor
							.getColumnIndex(Events.ORGANIZER);
					String organizer = eventCursor.getString(column);
					Log.e("-----xxxxxxxxxxxx----", String.valueOf(organizer));
					// Calling equals on the constant keeps a null organizer from throwing; it
					// simply does not match.
					if (accountName.equals(organizer)) {
						int columnId = eventCursor.getColumnIndex(Events._ID);
						int id = eventCursor.getInt(columnId);
						Uri deleteUri = ContentUris.withAppendedId(
								Uri.parse(eventsUri), id);
						int rows = context.getContentResolver().delete(deleteUri,
								null, null);

						// A -1 result ends the whole scan, leaving later rows untouched, and the
						// finally block still closes the cursor.
						if (rows == -1) {
							// 事件删除失败
							return;
						}
					}
					eventCursor.moveToNext();
				}
			}
		} finally{
			if (eventCursor != null) {
				eventCursor.close();
			}

		}
	}

	private static int getOrCreateCalendarId(Context context) {

		// The app's own calendar is looked up by its account; a calendar row is inserted only when
		// there is none yet.
		int calId = queryCalendarId(context);
		if (calId >= 0) {
			return calId;
		}
		long newId = insertCalendarAccount(context);

		if (newId >= 0) {
			// The id is read back by query rather than taken from newId, which is only checked for
			// being non-negative.
			return queryCalendarId(context);
		}

		return -1;
	}

	// 查询日历账户id
	private static int queryCalendarId(Context context) {

		Uri calendarUri = Uri.parse(calendarsUri);
		Cursor calendarCursor = context.getContentResolver().query(calendarUri, null,
				CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
				new String[]{accountName, accountType}, null);

		if (null == calendarCursor) {
			return -1;
		}

		try {
			// When several calendars match, the first row's id wins.
			if (calendarCursor.getCount() > 0) {   // 存在现有账户，取第一个账户的id返回
				calendarCursor.moveToFirst();
				return calendarCursor.getInt(calendarCursor
						.getColumnIndex(CalendarContract.Calendars._ID));
			}
		} finally {
			if(calendarCursor != null) {
				calendarCursor.close();
			}
		}

		return -1;
	}


	/*
	 * 将文本时间转换成long 类型
	 */
	public static long parseDateTime(String time) {
		try {
			// A new formatter per call reads the text in the device's default time zone and gives
			// epoch milliseconds; a parse failure or null text prints the trace and yields 0.
			Date parsed = new SimpleDateFormat(datePattern).parse(time);
			return parsed.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

}
