/*
 * Static helpers that pass tag and message to Android's info and debug logs.
 */
package com.bralelio.app.util;

import android.util.Log;

public class Logger {
    public static void info(String tag, String message) { Log.i(tag, message); }

    public static void debug(String tag, String message) { Log.d(tag, message); }
}
