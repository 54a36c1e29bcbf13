/*
 * Wraps one private SharedPreferences file with typed getters and a single typed setter. When the
 * constructor gets a null Application, preferences stays null. In that case every getter returns
 * its default value or zero, false or empty, and putValue does nothing. Callers therefore get no
 * null-pointer failure from a missing context.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressLint("WorldReadableFiles")
public class PreferenceStore {
    public static final String PREF_NAME = "my_pref";

    public PreferenceStore(Application context) {
        if (context != null) {
            preferences = context.getSharedPreferences(
                    "AWashCarBusiness_data", Context.MODE_PRIVATE);
        }
    }

    /**
     * Public and mutable, so replacing it changes the file that every method reads and writes.
     */
    public SharedPreferences preferences;

    public String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key,defValue);
    }

    public float getFloatOrZero(String key) {
        return preferences == null ? 0 : preferences.getFloat(key, 0);
    }

    /**
     * Reading a key with a type other than the one it was saved with makes SharedPreferences throw
     * ClassCastException.
     */
    public int getIntOrZero(String key) {
        return preferences == null ? 0 : preferences.getInt(key, 0);
    }

    public long getLongOrZero(String key) {
        return preferences == null ? 0 : preferences.getLong(key, 0);
    }

    public String getStringOrEmpty(String key) {
        return preferences == null ? "" : preferences.getString(key, "");
    }

    public boolean getBoolean(String key,boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public boolean getBooleanOrFalse(String key) {
        return preferences == null ? false : preferences.getBoolean(key, false);
    }

    public float getFloat(String key,float defValue) {
        return preferences == null ? defValue : preferences.getFloat(key, defValue);
    }

    public int getInt(String key,int defValue) {
        return preferences == null ? defValue : preferences.getInt(key, defValue);
    }

    public long getLong(String key,long defValue) {
        return preferences == null ? defValue : preferences.getLong(key, defValue);
    }

    /**
     * The editor call is chosen from the runtime type of value; null is ignored, and types outside
     * String, Integer, Float, Long and Boolean, such as Double, change nothing. commit writes
     * synchronously on the calling thread, and synchronized keeps concurrent puts on one instance
     * in order.
     */
    public synchronized void putValue(String key, Object value) {
        if (value == null || preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, value.toString());
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        editor.commit();
    }


    public static final String GUIDE_ACTIVITY_KEY = "guide_activity";


}
