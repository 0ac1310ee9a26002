/*
 * Static helpers that each add device facts to a JSONObject the caller passes in, under fixed
 * keys, so one object can be built up across several calls; putting an existing key again replaces
 * its earlier value.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

final class DeviceInfo {

    private DeviceInfo() {
    }

    static String getInfo() {
        return Build.DEVICE;
    }

    static void putContextInfo(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put("screenWidth", metrics.widthPixels);
        json.put("screenHeight", metrics.heightPixels);
    }

    static void putOptionalInfo(Context context, JSONObject json, boolean collectDeviceInfo) throws JSONException {
        // With false the object gets no androidId key at all, rather than a null one.
        if (collectDeviceInfo) {
            json.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    static void putStaticInfo(JSONObject json) throws JSONException {
        json.put("apiLevel", Build.VERSION.SDK_INT);
    }

    static void putRuntimeInfo(JSONObject json) throws JSONException {
        json.put("freeMemory", Runtime.getRuntime().freeMemory());
    }

    static void putAppInfo(Context context, JSONObject json) throws JSONException {
        json.put("packageName", context.getPackageName());
    }

    static void putExtraInfo(JSONObject json) throws JSONException {
        // This reads the context kept by AppContextHelper, so a helper must have been constructed
        // first; otherwise getContext returns null and this throws NullPointerException.
        json.put("orientation", AppContextHelper.getContext().getResources().getConfiguration().orientation);
    }
}
