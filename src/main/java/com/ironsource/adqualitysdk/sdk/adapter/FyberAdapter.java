/*
 * Adapts an ad SDK to PluginBase: getVersion reports Fyber.RELEASE_VERSION_STRING, resolveClass
 * maps a class-name string to one of three imported SDK classes, and getHandlers supplies the
 * command table. resolveClass compares names against strings that decryptWords produces at call
 * time from int arrays and the static keyTable. Every method also steps the shared static counters
 * branchState and branchSeed modulo 128, and the parity of the stepped value picks between two
 * paths, so each call shifts which path later calls take.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends PluginBase {

    /**
     * Key words for decryptWords, which reads entries 0 to 17 of a copy of this table.
     */
    private static int[] keyTable = new int[]{};

    public FyberAdapter(String version) {
        super(version);
    }

    /**
     * Counters shared by all methods and instances; each update stores (other counter + constant)
     * % 128, so both stay within 0..127 and never overflow.
     */
    private static int branchState = 1;
    private static int branchSeed;

    @Override
    public final String getVersion() {
        // Parity of branchState + 91 picks the branch; with branchState 1, i is 92, branchSeed
        // becomes 92 and the even branch runs.
        int i = branchState + 91;
        branchSeed = i % 128;
        String version;
        if (i % 2 == 0) {
            version = Fyber.RELEASE_VERSION_STRING;
        } else {
            version = Fyber.RELEASE_VERSION_STRING;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchState + 15;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lookup runs in two stages: the name's hashCode selects a labelled block, and only an equals
     * check against a decoded string sets classIndex. An unknown hash, or a hash match that fails
     * equals, leaves classIndex at -1, and null is returned.
     */
    @Override
    final Class resolveClass(String className) {
        int i = branchSeed + 69;
        branchState = i % 128;
        int parity = i % 2;
        int classIndex = -1;
        done: {
            checkIndex2: {
                checkIndex0: {
                    checkIndex3: {
                        // Both switches send the same four hash values to the same blocks; parity
                        // only decides which copy runs.
                        if (parity == 0) {
                            int hashCode = className.hashCode();
                            try {
                                int quotient = 59 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (hashCode) {
                                case -2030618966:
                                    break checkIndex2;
                                case 68348604:
                                    break checkIndex0;
                                case 76098108:
                                    break checkIndex3;
                                case 701989717:
                                    break;
                                default:
                                    break done;
                            }
                        } else {
                            switch (className.hashCode()) {
                                case -2030618966:
                                    break checkIndex2;
                                case 68348604:
                                    break checkIndex0;
                                case 76098108:
                                    break checkIndex3;
                                case 701989717:
                                    break;
                                default:
                                    break done;
                            }
                        }
                        // Reached for hash 701989717; a matching name yields index 1, which maps
                        // to OfferWallActivity.
                        if (className.equals(decryptWords(new int[]{},
                                17 - View.resolveSize(0, 0)).intern())) {
                            int next = branchState + 117;
                            branchSeed = next % 128;
                            classIndex = 1;
                        }
                        break done;
                    }
                    // Hash 76098108 lands here; index 3 maps to Offer.
                    if (className.equals(decryptWords(new int[]{},
                            TextUtils.indexOf("", '0') + 6).intern())) {
                        int next = branchSeed + 97;
                        branchState = next % 128;
                        classIndex = 3;
                    }
                    break done;
                }
                // Hash 68348604 lands here; index 0 maps to Fyber.
                if (className.equals(decryptWords(new int[]{},
                        MotionEvent.axisFromString("") + 6).intern())) {
                    int next = branchSeed + 89;
                    branchState = next % 128;
                    classIndex = 0;
                }
                break done;
            }
            // Hash -2030618966 lands here; index 2 shares OfferWallActivity with index 1.
            if (className.equals(decryptWords(new int[]{}, 34 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                classIndex = 2;
            }
        }
        if (classIndex != 0) {
            if (classIndex != 1 && classIndex != 2) {
                if (classIndex != 3) {
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    /**
     * Builds a new empty HashMap on each call, so this adapter registers no commands and callers
     * may change the result without affecting later calls.
     */
    @Override
    final Map<String, CommandHandler> getHandlers() {
        HashMap<String, CommandHandler> handlers = new HashMap<>();
        int i = branchSeed + 59;
        branchState = i % 128;
        if (i % 2 != 0) {
            return handlers;
        }
        try {
            int length = ((Object[]) null).length;
            return handlers;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs each pair of ints through 16 keyed rounds, writes four chars per pair and keeps the
     * first length chars. input needs an even number of elements because each step reads index and
     * index + 1, and length may not exceed twice input.length. The body holds BlockState.lock
     * because left, right and index are static fields shared by every caller.
     */
    private static String decryptWords(int[] input, int length) {
        String str;
        synchronized (BlockState.lock) {
            char[] temp = new char[4];
            char[] out = new char[input.length << 1];
            // Working on a clone keeps keyTable itself unchanged by whatever prepareKeys does to
            // its argument.
            int[] currentKeyTable = keyTable.clone();
            BlockState.index = 0;
            while (BlockState.index < input.length) {
                // Each int supplies a high and a low 16-bit char; for 0x00410042, temp gets 0x0041
                // and 0x0042, and left is rebuilt as 0x00410042.
                temp[0] = (char) (input[BlockState.index] >> 16);
                temp[1] = (char) input[BlockState.index];
                temp[2] = (char) (input[BlockState.index + 1] >> 16);
                temp[3] = (char) input[BlockState.index + 1];
                BlockState.left = (temp[0] << 16) + temp[1];
                BlockState.right = (temp[2] << 16) + temp[3];
                BlockState.prepareKeys(currentKeyTable);
                for (int j = 0; j < 16; j++) {
                    BlockState.right = BlockState.scramble(BlockState.left ^= currentKeyTable[j]) ^ BlockState.right;
                    int swap = BlockState.left;
                    BlockState.left = BlockState.right;
                    BlockState.right = swap;
                }
                // Undoes the swap from the last round, then mixes in entries 16 and 17.
                int last = BlockState.left;
                BlockState.left = BlockState.right;
                BlockState.right = last;
                BlockState.right = last ^ currentKeyTable[16];
                BlockState.left ^= currentKeyTable[17];
                temp[0] = (char) (BlockState.left >>> 16);
                temp[1] = (char) BlockState.left;
                temp[2] = (char) (BlockState.right >>> 16);
                temp[3] = (char) BlockState.right;
                BlockState.prepareKeys(currentKeyTable);
                // The pair at index i fills out[2i] to out[2i+3], so the pair at index 0 writes
                // out[0..3] and the pair at index 2 writes out[4..7].
                out[BlockState.index << 1] = temp[0];
                out[(BlockState.index << 1) + 1] = temp[1];
                out[(BlockState.index << 1) + 2] = temp[2];
                out[(BlockState.index << 1) + 3] = temp[3];
                BlockState.index += 2;
            }
            str = new String(out, 0, length);
        }
        return str;
    }
}
