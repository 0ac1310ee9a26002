/*
 * Builds both adapters and a DeviceInfoCollector under Robolectric and prints their versions,
 * class lookups, handler keys, settings identifier and collected device info; it asserts nothing,
 * so it passes unless an uncaught exception escapes.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's example: uses the SDK as an app would and prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        FyberAdapter fyber = new FyberAdapter("1.0");
        MaioAdapter maio = new MaioAdapter("1.0");
        System.out.println("FyberAdapter version: " + fyber.getVersion());
        System.out.println("FyberAdapter resolveClass(\"com.example.Unlisted\"): " + fyber.resolveClass("com.example.Unlisted"));
        System.out.println("MaioAdapter version: " + maio.getVersion());
        System.out.println("MaioAdapter resolveClass(\"com.example.Unlisted\"): " + maio.resolveClass("com.example.Unlisted"));
        System.out.println("FyberAdapter handlers: " + fyber.getHandlers().keySet());
        // Maio's handler lookup is wrapped so a RuntimeException is printed rather than ending the
        // run, letting the settings and device-info steps still execute.
        try {
            System.out.println("MaioAdapter handlers: " + maio.getHandlers().keySet());
        } catch (RuntimeException e) {
            System.out.println("MaioAdapter handlers: stopped with " + e);
        }

        SdkSettings settings = new SdkSettings("app-1", "token-1", "{}", new JSONObject(), new JSONObject(),
                new JSONObject(), new JSONObject());
        DeviceInfoCollector collector = new DeviceInfoCollector(RuntimeEnvironment.getApplication(), settings,
                System.currentTimeMillis());
        System.out.println("settings identifier: " + collector.getSettings().getIdentifier());
        try {
            // The three booleans after the empty object are flags for fillDeviceInfo; any
            // Exception, checked or not, is caught and printed so the test still passes.
            System.out.println("device info: " + collector.fillDeviceInfo(new JSONObject(), false, true, true));
        } catch (Exception e) {
            System.out.println("device info: stopped with " + e);
        }
    }
}
