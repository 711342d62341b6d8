package com.raldator.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's preference helper (bafenyilib), which is not in this source: stores
 * values in the app's SharedPreferences, whose Context BFYBaseActivity hands in.
 */
public class PreferenceUtil {

    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("bafenyilib", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
