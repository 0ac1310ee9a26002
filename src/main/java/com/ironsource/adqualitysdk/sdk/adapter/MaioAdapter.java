package com.ironsource.adqualitysdk.sdk.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends PluginBase {

    private static char[] keyTable = new char[]{};
    private static char offset = '\u0006';

    public MaioAdapter(String version) {
        super(version);
    }

    private static int branchState = 1;
    private static int branchSeed;

    @Override
    public final String getVersion() {
        int i = branchSeed + 55;
        branchState = i % 128;
        String sdkVersion;
        if (i % 2 == 0) {
            sdkVersion = MaioAds.getSdkVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkVersion = MaioAds.getSdkVersion();
        }
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String className) {
        int i = branchState + 99;
        branchSeed = i % 128;
        int parity = i % 2;
        int classIndex = 1;
        done: {
            noMatch: {
                checkIndex0: {
                    setIndex3: {
                        checkIndex2: {
                            checkIndex7: {
                                checkIndex5: {
                                    checkIndex6: {
                                        checkIndex3: {
                                            checkIndex1: {
                                                if (parity == 0) {
                                                    switch (className.hashCode()) {
                                                        case -1799290762:
                                                            break checkIndex0;
                                                        case -1455130644:
                                                            break checkIndex2;
                                                        case -1303622385:
                                                            break checkIndex7;
                                                        case -1069735125:
                                                            break checkIndex5;
                                                        case -278703286:
                                                            break checkIndex6;
                                                        case 357386522:
                                                            break checkIndex3;
                                                        case 1819361677:
                                                            break checkIndex1;
                                                        case 1914325723:
                                                            break;
                                                        default:
                                                            break noMatch;
                                                    }
                                                } else {
                                                    int hashCode = className.hashCode();
                                                    try {
                                                        int length = ((Object[]) null).length;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    switch (hashCode) {
                                                        case -1799290762:
                                                            break checkIndex0;
                                                        case -1455130644:
                                                            break checkIndex2;
                                                        case -1303622385:
                                                            break checkIndex7;
                                                        case -1069735125:
                                                            break checkIndex5;
                                                        case -278703286:
                                                            break checkIndex6;
                                                        case 357386522:
                                                            break checkIndex3;
                                                        case 1819361677:
                                                            break checkIndex1;
                                                        case 1914325723:
                                                            break;
                                                        default:
                                                            break noMatch;
                                                    }
                                                }
                                                if (className.equals(decodeString(39 - KeyEvent.keyCodeFromString(""),
                                                        (byte) (99 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                        "")
                                                        .intern())) {
                                                    classIndex = 4;
                                                    break done;
                                                }
                                                break noMatch;
                                            }
                                            if (className.equals(decodeString(TextUtils.indexOf("", "") + 20,
                                                    (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 2),
                                                    "")
                                                    .intern())) {
                                                int next = branchSeed + 91;
                                                branchState = next % 128;
                                                break done;
                                            }
                                            break noMatch;
                                        }
                                        int decodeLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        if (className.equals(decodeString(decodeLength,
                                                (byte) (10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                "")
                                                .intern())) {
                                            break setIndex3;
                                        }
                                        break noMatch;
                                    }
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    if (!className.equals(decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14,
                                            (byte) (Color.argb(0, 0, 0, 0) + 79),
                                            "")
                                            .intern())) {
                                        classIndex = 0;
                                    }
                                    if (classIndex != 0) {
                                        int next = branchState + 95;
                                        branchSeed = next % 128;
                                        if (next % 2 != 0) {
                                            classIndex = 32;
                                            break done;
                                        }
                                        classIndex = 6;
                                        break done;
                                    }
                                    break noMatch;
                                }
                                int decodeLength = 15 - KeyEvent.normalizeMetaState(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                if (className.equals(decodeString(decodeLength,
                                        (byte) (33 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        "")
                                        .intern())) {
                                    classIndex = 5;
                                    break done;
                                }
                                break noMatch;
                            }
                            if (className.equals(decodeString(Drawable.resolveOpacity(0, 0) + 24, (byte) (Color.argb(0, 0, 0, 0) + 122),
                                    "")
                                    .intern())) {
                                classIndex = 7;
                                break done;
                            }
                            break noMatch;
                        }
                        if (!className.equals(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40,
                                (byte) (103 - Color.red(0)),
                                "")
                                .intern())) {
                            break noMatch;
                        }
                        int next = branchState + 83;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            classIndex = 2;
                            break done;
                        }
                    }
                    classIndex = 3;
                    break done;
                }
                if (className.equals(decodeString(7 - View.resolveSizeAndState(0, 0, 0),
                        (byte) (ExpandableListView.getPackedPositionChild(0L) + 33),
                        "").intern())) {
                    int next = branchState + 103;
                    branchSeed = next % 128;
                    classIndex = 0;
                    break done;
                }
            }
            classIndex = -1;
        }
        switch (classIndex) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                {
                    int next = branchState + 99;
                    branchSeed = next % 128;
                    return MaioAdsListenerInterface.class;
                }
            default:
                return null;
        }
    }

    @Override
    final Map<String, CommandHandler> getHandlers() {
        Map<String, CommandHandler> handlers = new HashMap<>();
        int decodeLength = 66 - AndroidCharacter.getMirror('0');
        handlers.put(decodeString(decodeLength, (byte) (69 - TextUtils.indexOf("", "", 0)),
                "").intern(),
                new CommandHandler() {
            @Override
            public final Object execute(List<Object> list, CallContext callContext) {
                MaioAdapter.applyListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int i = branchState + 61;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            return handlers;
        }
        try {
            int length = ((Object[]) null).length;
            return handlers;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Entry point used by the handler to reach the private listener setter.
    static void applyListener(MaioAdsListenerInterface listener) {
        int i = branchSeed + 9;
        branchState = i % 128;
        setListener(listener);
        int next = branchSeed + 111;
        branchState = next % 128;
        if (next % 2 == 0) {
            try {
                ((MaioAdapter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void setListener(MaioAdsListenerInterface listener) {
        int i = branchSeed + 21;
        branchState = i % 128;
        MaioAds.setMaioAdsListener(listener);
        int next = branchSeed + 119;
        branchState = next % 128;
        if (next % 2 == 0) {
            try {
                ((MaioAdapter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static String decodeString(int length, byte key, String data) {
        char[] chars = data != null ? data.toCharArray() : null;
        String str;
        synchronized (PlayfairState.lock) {
            char[] table = keyTable;
            char row = offset;
            char[] res = new char[length];
            if (length % 2 != 0) {
                length--;
                res[length] = (char) (chars[length] - key);
            }
            if (length > 1) {
                PlayfairState.index = 0;
                while (PlayfairState.index < length) {
                    PlayfairState.first = chars[PlayfairState.index];
                    PlayfairState.second = chars[PlayfairState.index + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        res[PlayfairState.index] = (char) (PlayfairState.first - key);
                        res[PlayfairState.index + 1] = (char) (PlayfairState.second - key);
                    } else {
                        PlayfairState.row1 = PlayfairState.first / row;
                        PlayfairState.col1 = PlayfairState.first % row;
                        PlayfairState.row2 = PlayfairState.second / row;
                        PlayfairState.col2 = PlayfairState.second % row;
                        if (PlayfairState.col1 == PlayfairState.col2) {
                            PlayfairState.row1 = (PlayfairState.row1 + row - 1) % row;
                            PlayfairState.row2 = (PlayfairState.row2 + row - 1) % row;
                            int p1 = PlayfairState.row1 * row + PlayfairState.col1;
                            int p2 = PlayfairState.row2 * row + PlayfairState.col2;
                            res[PlayfairState.index] = table[p1];
                            res[PlayfairState.index + 1] = table[p2];
                        } else if (PlayfairState.row1 == PlayfairState.row2) {
                            PlayfairState.col1 = (PlayfairState.col1 + row - 1) % row;
                            PlayfairState.col2 = (PlayfairState.col2 + row - 1) % row;
                            int p1 = PlayfairState.row1 * row + PlayfairState.col1;
                            int p2 = PlayfairState.row2 * row + PlayfairState.col2;
                            res[PlayfairState.index] = table[p1];
                            res[PlayfairState.index + 1] = table[p2];
                        } else {
                            int p1 = PlayfairState.row1 * row + PlayfairState.col2;
                            int p2 = PlayfairState.row2 * row + PlayfairState.col1;
                            res[PlayfairState.index] = table[p1];
                            res[PlayfairState.index + 1] = table[p2];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            str = new String(res);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
