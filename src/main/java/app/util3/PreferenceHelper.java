/*
 * Stores and reads simple values in one private SharedPreferences file named by PREF_NAME. Readers
 * pick the typed getter from the class of the default value, and writers pick the typed putter
 * from the class of the value. Every write goes through EditorCompat, which uses apply when it can
 * and commit otherwise.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PreferenceHelper {

    public final static String PREF_NAME = "awash_shrf";// 文件名称
    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used; null means apply is absent, and
         * applyEditor then always commits.
         */
        public static final Method applyMethod = findApplyMethod();

        public EditorCompat() {}

        public static Method findApplyMethod() {
            try {
                Class<Editor> cls = SharedPreferences.Editor.class;
                // Reflection lets the same code run whether or not Editor declares an apply
                // method.
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // 不支持apply时改用commit
            }
            return null;
        }

        public static void applyEditor(Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply returns without waiting for the disk write; returning here keeps
                    // commit from also running.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                // 改用commit
            } catch (IllegalAccessException e) {
                // 改用commit
            } catch (InvocationTargetException e) {
                // 改用commit
            }
            // Reached when apply is missing or its reflective call throws; commit writes
            // synchronously.
            editor.commit();
        }
    }

    /**
     * 如果找不到对应的key则返回输入的默认值 默认支持Integer、String、Boolean、Float、Long类型
     */
    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Stays null when the default is null or of any type other than the five handled, so such
        // calls return null whatever is stored.
        Object result = null;
        // 获取数据类型
        if (defaultObject instanceof String) {
            // If the key holds a value of a different type than the default, the typed getter
            // throws ClassCastException.
            result = sp.getString(key, (String)defaultObject);
        } else if (defaultObject instanceof Integer) {
            result = sp.getInt(key, (Integer)defaultObject);
        } else if (defaultObject instanceof Boolean) {
            result = sp.getBoolean(key, (Boolean)defaultObject);
        } else if (defaultObject instanceof Float) {
            result = sp.getFloat(key, (Float)defaultObject);
        } else if (defaultObject instanceof Long) {
            result = sp.getLong(key, (Long)defaultObject);
        }
        return result;
    }

    /**
     * SharedPreferences的存值 支持Integer、String、Boolean、Float、Long类型，其他类型按toString存储
     */
    public static void putValue(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text and must be read back with a String
            // default; a null object throws NullPointerException here.
            editor.putString(key, object.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    /**
     * 清空所有数据
     */
    public static void clearAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.clear();
        EditorCompat.applyEditor(editor);
    }

    /**
     * 移除指定key对应的值
     */
    public static void removeValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.remove(key);
        EditorCompat.applyEditor(editor);
    }

    /**
     * 判断PREF_NAME中是否有值
     */
    public static boolean containsKey(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 获取SharedPreferences中所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Values come back with the types they were stored with.
        return sp.getAll();
    }

}
