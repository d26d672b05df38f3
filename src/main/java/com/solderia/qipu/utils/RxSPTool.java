package com.solderia.qipu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (login state, account, profile texts), in one preferences file.
 */
public class RxSPTool {
    /**
     * Every key lives in this one file. The key names ("phone", "pwd", "isLogin", "score", "name",
     * "tips") are shared between the screens that write and read them.
     */
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows in this process sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * An empty string when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // With the default of false, a fresh install counts as logged out.
        return sp(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * 0 when nothing is stored under the key.
     */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }
}
