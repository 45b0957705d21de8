/*
 * Stores and reads simple values in a private preferences file named "config", opened through the
 * application context on every call. put picks the typed setter from the value's runtime class and
 * writes with apply. get picks the typed getter from the default's class, so a key must be read
 * with a default of the same type it was written with.
 */
package com.norvotec.eazyloan91.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvotec.eazyloan91.MyApplication;

/**
 * Settings kept in the app's shared preferences; a value is read back in the type of its default.
 */
public class SpUtils {

    private static SharedPreferences preferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return MyApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its String.valueOf text, and null is stored as the text
            // "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but a get straight after it already sees the new
        // value in memory.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Boolean) {
            // A key stored with another type makes the typed getter throw ClassCastException; for
            // example, get("k", 0) after put("k", "5") throws.
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default is cast to String, so a non-String default such as a Double throws
        // here; a null default reaches getString as null.
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
