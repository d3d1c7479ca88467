/*
 * Static helpers for views, the soft keyboard, permissions, contacts and dates. The contact reader
 * queries through ContextHolder's context and dialing goes through the activity ActivityManage
 * reports as on top; the date helpers use the minute-precision pattern yyyy-MM-dd HH:mm. Failures
 * in the contact and date helpers are printed and turned into partial or null results instead of
 * being thrown.
 */
package com.mc.fc.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.PermissionCheck;

import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.regex.Pattern;

public class Util {
	public static void hideSoftInput(View view) {
		InputMethodManager mInputMethodManager = (InputMethodManager) view.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		if (mInputMethodManager.isActive()) {
			mInputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	}

	public static Activity getActivity(View view) {
		Context context = view.getContext();
		// Walks the ContextWrapper chain through getBaseContext until an Activity appears; if none
		// does, the root view's context is cast, and a non-Activity context there throws
		// ClassCastException.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return (Activity) view.getRootView().getContext();
	}

	/**
	 * Dials the number straight away (ACTION_CALL), which needs the CALL_PHONE permission. Without it
	 * the tap only requests it, and the user calls again after granting.
	 */
	public static void callOrRequestPermission(String phone) {
		Activity activity = ActivityManage.getTopActivity();
		if (PermissionCheck.lacksPermissions(activity, new String[]{Manifest.permission.CALL_PHONE})) {
			PermissionCheck.getInstance().requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 43690);
		} else {
			activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
		}
	}

	/**
	 * True when every permission asked for was granted; an interrupted request gives no results
	 * and counts as not granted.
	 */
	public static boolean allGranted(int[] grantResults) {
		// Starting from length > 0 makes an empty array false; example: {0, -1} gives false
		// because -1 is PERMISSION_DENIED.
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		return granted;
	}

	/**
	 * Public and mutable; currentTimestamp reads it, while parseDate uses its own literal of the
	 * same pattern, so changing this field affects only currentTimestamp.
	 */
	public static String dateFormat = "yyyy-MM-dd HH:mm";

	/**
	 * 获取联系人姓名及电话号码
	 */
	public static String[] getContactInfo(Uri uri) {
		// Index 0 holds the display name and index 1 all phone numbers joined by commas, such as
		// 123,456; index 1 stays null when the contact has no number, and an exception returns
		// whatever was filled so far.
		String[] contact = new String[2];
		Cursor cursor = null;
		Cursor phones = null;
		try {
			cursor = ContextHolder.getContext().getContentResolver().query(uri, null, null, null, null);
			if (cursor != null) {
				cursor.moveToFirst();
				contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

				String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				int phoneCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

				if (phoneCount > 0) {
					phones = ContextHolder
							.getContext()
							.getContentResolver()
							.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
					if (phones.moveToFirst()) {
						StringBuffer sb = new StringBuffer();
						do {
							sb.append(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
									+ ",");
						} while (phones.moveToNext());
						if (sb.toString().length() > 0) {
							// Each number is followed by a comma, so the last character is cut
							// off.
							contact[1] = sb.toString().substring(0, sb.toString().length() - 1);
						}
					}
					phones.close();

				}
				cursor.close();
			} else {
				// Null is returned only when the resolver gives no cursor; the finally block still
				// runs first.
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (phones != null) {
				phones.close();
			}
		}
		return contact;

	}

	/**
	 * 切换软键盘显示状态
	 */
	public static void toggleSoftInput(Context context) {
		InputMethodManager mInputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 判断字符串是否为数字
	 */
	public static boolean isNumeric(String str) {
		// The star accepts an empty string, so "" counts as numeric; signs, decimal points and
		// spaces give false, and null throws.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	/**
	 * @return 空返回True,不空返回False;
	 */
	public static boolean isEmpty(Object object) {
		// Checks null, then text, collections, maps and arrays in turn; any other object, such as
		// the number 0, counts as not empty.
		if (object == null) {
			return true;
		}

		if (object instanceof CharSequence) {
			// 字符序列
			return ((CharSequence) object).length() == 0;
		}

		if (object instanceof Collection) {
			return ((Collection<?>) object).isEmpty();
		}

		if (object instanceof Map) {
			return ((Map<?, ?>) object).isEmpty();
		}

		Class<?> clazz = object.getClass();
		if (clazz.isArray()) {
			return Array.getLength(object) == 0;
		}

		return false;
	}

	/**
	 * 解析时间字符串
	 */
	public static Calendar parseDate(String dateStr) {
		SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = null;
		Calendar calendar = null;
		try {
			// parse reads from the start and ignores trailing text, so appended seconds do not
			// fail; unparsable text leaves calendar null, and that null is returned.
			date = originalFormat.parse(dateStr);
			calendar = Calendar.getInstance();
			calendar.setTime(date);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return calendar;
	}

	/**
	 * 当前时间（精确到分钟）的毫秒值
	 */
	public static long currentTimestamp(Calendar newSetDate) {
		SimpleDateFormat sdf = new SimpleDateFormat(
				dateFormat);
		// 获取系统时间
		Date curentDate = new Date();
		// The argument's time is read but discarded, so the argument does not change the return
		// value.
		newSetDate.getTime();
		String dateString = sdf.format(curentDate);
		// Timestamp 需要秒字段
		Timestamp ts = Timestamp.valueOf(dateString + ":00");
		return ts.getTime();
	}

}
