package com.ironsource.adqualitysdk.sdk.adapter;

// Shared state that the block decoders of DeviceInfoCollector and FyberAdapter lock on and step through.
// The hidden strings stay hidden: the key steps are not written and throw.
final class BlockState {

    /**
     * Hold this lock across a whole decode, since index, left and right are shared by every
     * decoder.
     */
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    private BlockState() {
    }

    static void prepareKeys(int[] keys) {
        throw new UnsupportedOperationException("the SDK's hidden strings are not decoded");
    }

    static int scramble(int value) {
        throw new UnsupportedOperationException("the SDK's hidden strings are not decoded");
    }
}
