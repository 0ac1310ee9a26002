/*
 * Robolectric tests checking that each adapter reports its wrapped SDK's version string and
 * returns null for an unlisted class name, and that the Fyber adapter has an empty handler map.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fyber.Fyber;

import jp.maio.sdk.android.MaioAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void fyberAdapterReportsVersionResolvesNoUnlistedClassAndHasNoHandlers() {
        PluginBase adapter = new FyberAdapter("1.0");
        assertEquals(Fyber.RELEASE_VERSION_STRING, adapter.getVersion());
        assertNull(adapter.resolveClass("com.example.Unlisted"));
        assertTrue(adapter.getHandlers().isEmpty());
    }

    @Test
    public void maioAdapterReportsVersionAndResolvesNoUnlistedClass() {
        // Unlike the Fyber test, this one does not call getHandlers.
        PluginBase adapter = new MaioAdapter("1.0");
        assertEquals(MaioAds.getSdkVersion(), adapter.getVersion());
        assertNull(adapter.resolveClass("com.example.Unlisted"));
    }
}
