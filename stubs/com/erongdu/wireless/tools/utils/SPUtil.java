/* Stand-in for erongdu's SPUtil (com.erongdu.wireless tools library, not served): typed SharedPreferences access. */
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored value, read as the type of the default; the default when absent. */
    public static Object getValue(SharedPreferences sp, String key, Object def) {
        if (!sp.contains(key)) {
            return def;
        }
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getAll().get(key);
    }

    public static void setValue(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }
}
