/*
 * Writes an error and its throwable's stack trace to Android's log under a tag.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.util.Log;

final class Logger {

    private Logger() {
    }

    static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
