/*
 * Static wrappers over android.util.Log that write debug and error messages, with an optional
 * throwable, under one fixed tag.
 */
package io.lorrerel.common;

import android.util.Log;

public class LorreRelLog {

    private static final String TAG = "LorreRel";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
