/*
 * Static string get and set helpers over one private SharedPreferences file named mc_sdk, opened
 * through the given context on each call.
 */
package com.obderia.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String NAME = "mc_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        // apply() persists asynchronously, yet getValue sees the new value at once.
        prefs(context).edit().putString(key, value).apply();
    }
}
