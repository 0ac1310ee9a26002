/*
 * Reads the Android release string and writes the first configured locale, such as en_US, into a
 * caller's JSONObject under the key locale.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

final class EnvironmentInfo {

    private EnvironmentInfo() {
    }

    static String getInfo() {
        return Build.VERSION.RELEASE;
    }

    static void putInfo(Context context, JSONObject json) throws JSONException {
        json.put("locale", context.getResources().getConfiguration().getLocales().get(0).toString());
    }
}
