/*
 * Keeps the app's settings in one private preferences file, picking the typed accessor from the
 * runtime type of the value: put uses the stored value's type, get uses the default's. A key must
 * be read with a default of the type it was stored with. Types other than Boolean, Integer, Long
 * and Float are stored as their toString text.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file; get returns the stored value in the type of the default.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Boolean) editor.putBoolean(key, (Boolean) object);
        else if (object instanceof Integer) editor.putInt(key, (Integer) object);
        else if (object instanceof Long) editor.putLong(key, (Long) object);
        else if (object instanceof Float) editor.putFloat(key, (Float) object);
        else editor.putString(key, object == null ? null : object.toString());
        // apply returns at once and writes to disk in the background. A later get already sees the
        // new value from the in-memory copy.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultObject);
        if (defaultObject instanceof Integer) return sp.getInt(key, (Integer) defaultObject);
        if (defaultObject instanceof Long) return sp.getLong(key, (Long) defaultObject);
        if (defaultObject instanceof Float) return sp.getFloat(key, (Float) defaultObject);
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
