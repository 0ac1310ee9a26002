/*
 * Robolectric tests on the application context: one checks that DeviceInfoCollector hands back the
 * very SdkSettings instance it was built with, the other that DeviceInfo adds androidId only when
 * its flag is true.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getSettingsGivesBackTheSettingsItWasMadeWith() {
        SdkSettings settings = new SdkSettings("id", "token", "{}", new JSONObject(), new JSONObject(),
                new JSONObject(), new JSONObject());
        // assertSame checks identity, so a collector that returned an equal copy of the settings
        // would fail.
        assertSame(settings, new DeviceInfoCollector(context, settings, 1000L).getSettings());
    }

    @Test
    public void putOptionalInfoAddsAndroidIdOnlyWhenAsked() throws Exception {
        // Robolectric's settings store lets the test set a known Android ID, so the collected
        // value can be compared exactly.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        JSONObject skipped = new JSONObject();
        DeviceInfo.putOptionalInfo(context, skipped, false);
        assertFalse(skipped.has("androidId"));
        JSONObject collected = new JSONObject();
        DeviceInfo.putOptionalInfo(context, collected, true);
        assertEquals("device-1", collected.getString("androidId"));
    }
}
