/*
 * Reads and writes string settings by key in one private preferences file. Each call reopens the
 * file by name, so any context reaches the same data.
 */
package com.torlaza.electromobilez.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings, in one SharedPreferences file.
 */
public class PrefsUtils {

    private static final String NAME = "electromobilez";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveCfg(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a read right after already sees the value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getCfg(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void clearCfg(Context context) {
        // Removes every key, not just one.
        prefs(context).edit().clear().apply();
    }
}
