package com.ironsource.adqualitysdk.sdk.adapter;

// Shared state that DeviceInfoCollector's string decoder locks on and steps through.
final class CipherState {

    /**
     * Guards index, current and shift; read or write them only while holding it.
     */
    static final Object lock = new Object();
    static int index;
    static char current;
    static int shift;

    private CipherState() {
    }
}
