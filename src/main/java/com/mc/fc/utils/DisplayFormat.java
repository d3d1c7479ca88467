/*
 * Builds styled display text as Spannable objects, applying an absolute text size or a foreground
 * colour to part of the string, and also masks phone numbers and tints drawables. Methods that
 * need resources or a pixel conversion take the context from ContextHolder, and sizes go through
 * DensityUtil.toPx before becoming AbsoluteSizeSpan values.
 */
package com.mc.fc.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ConverterUtil;
import com.erongdu.wireless.tools.utils.DensityUtil;
import com.erongdu.wireless.tools.utils.StringFormat;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mc.fc.R;

public class DisplayFormat {
   public static String getStringById(int resId) {
      return ContextHolder.getContext().getString(resId);
   }
   
   public static Spannable formatPercent(String value, int size) {
      // Only values with a decimal point get sized, everything but the trailing "%": "12.50%"
      // sizes "12.50".
      String str = StringFormat.format(value) + "%";
      Spannable span = null;
      if (str.contains(".")) {
         int index = str.length() - 1;
         
         span = new SpannableString(str);
         span.setSpan(new AbsoluteSizeSpan(DensityUtil.toPx(ContextHolder.getContext(), size)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      } else {
         span = new SpannableString(str);
      }
      
      return span;
   }
   
   public static Spannable formatPercentChange(String percent, String change, int size) {
      
      String str = StringFormat.format(percent) + "%";
      
      // The change part is appended only when it is non-null and converts to a non-zero number,
      // giving e.g. "8.00%+1.50%".
      if(change != null && ConverterUtil.toDouble(change) != 0 && !change.equals("")) {
    	  str += "+" + StringFormat.format(change) + "%";
      }
      
      Spannable span = null;
      // The decimal-point check covers the whole string, so "8%+1.5%" qualifies too; either way
      // only the text before the first "%" is sized, here "8".
      if (str.contains(".")) {
         int index = str.indexOf("%");
         
         span = new SpannableString(str);
         span.setSpan(new AbsoluteSizeSpan(DensityUtil.toPx(ContextHolder.getContext(), size)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      } else {
         span = new SpannableString(str);
      }
      
      return span;
   }
   
   public static Spannable sizeSubstring(String str, String substring, int size) {
      Spannable span = null;
      // Only the first occurrence is sized; a null or absent substring leaves the text unstyled.
      if (substring == null || str == null || !str.contains(substring)) {
         span = new SpannableString(str);
      } else {
         int idx1 = str.indexOf(substring);
         int idx2 = idx1 + substring.length();
         span = new SpannableString(str);
         span.setSpan( new AbsoluteSizeSpan(DensityUtil.toPx(ContextHolder.getContext(), size)), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      
      return span;
   }
   
   public static Spannable colorSubstring(String str, String substring, int color) {
      Spannable span = null;
      if (substring == null || str == null || !str.contains(substring)) {
         span = new SpannableString(str);
      } else {
         // As in sizeSubstring, only the first occurrence gets the colour.
         int idx1 = str.indexOf(substring);
         int idx2 = idx1 + substring.length();
         
         span = new SpannableString(str);
         span.setSpan(new ForegroundColorSpan(color), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      
      return span;
   }

   /**
    * Sets the colour span on the passed Spannable itself and returns that same object; an empty
    * key, empty text or absent key leaves it untouched.
    */
   public static Spannable colorText(Spannable source, String key, int color) {
      if (TextUtil.isEmpty(key) || TextUtil.isEmpty(source.toString()) || !source.toString().contains(key))
         return source;

      int startIndex = source.toString().indexOf(key);
      int endIndex = startIndex + key.length();

      source.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return source;
   }
	/**
	 * 格式手机号码
	 */
	public static String maskPhoneNumber(String phoneNumber) {
		// Keeps the first three and last four characters: "12345678901" gives "123****8901". For
		// lengths 4 to 6 the kept parts overlap, so "12345" gives "123****2345"; shorter or empty
		// input is returned as is.
		if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 4) {
			return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
		}
		return phoneNumber;
	}

   public static Drawable tintDrawable(Drawable drawable) {
      // Changes the given drawable in place, multiplying its colours by the app's principal
      // colour, and returns the same instance.
      drawable.setColorFilter(ContextCompat.getColor(ContextHolder.getContext(), R.color.app_color_principal), PorterDuff.Mode.MULTIPLY);
      return drawable;
   }
}
