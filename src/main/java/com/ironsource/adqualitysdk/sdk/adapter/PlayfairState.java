package com.ironsource.adqualitysdk.sdk.adapter;

// Shared state that MaioAdapter's string decoder locks on and steps through.
final class PlayfairState {

    /**
     * Guards every field below; hold it for a whole decode, since the fields are shared.
     */
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int row1;
    static int col1;
    static int row2;
    static int col2;

    private PlayfairState() {
    }
}
