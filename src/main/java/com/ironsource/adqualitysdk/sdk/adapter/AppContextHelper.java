package com.ironsource.adqualitysdk.sdk.adapter;

import android.content.Context;

// Keeps the application context for the helpers that get no Context.
final class AppContextHelper {

    private static Context appContext;

    /**
     * Each new instance replaces the shared context, and getContext gives null until one has been
     * made.
     */
    AppContextHelper(Context context) {
        // The application context lives as long as the process, so the static field never keeps an
        // Activity alive.
        appContext = context.getApplicationContext();
    }

    static Context getContext() {
        return appContext;
    }
}
