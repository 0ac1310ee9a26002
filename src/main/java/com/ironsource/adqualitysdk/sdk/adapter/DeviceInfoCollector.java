/*
 * Builds a device and session payload as a JSONObject. fillDeviceInfo starts from a copy of the
 * caller's object and adds the identifier and any non-empty token. Only when data collection is
 * enabled does it add session, version, environment, publisher, time zone, SDK version, model and
 * manufacturer values, plus whatever the DeviceInfo and EnvironmentInfo helpers write. Every key
 * name is built at runtime by decodeString or decryptWords, whose length and shift arguments come
 * from platform calls that return fixed values for the arguments given. Both decoders keep their
 * loop state in shared static holders and lock on them, so concurrent calls run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    /**
     * The context, settings and launch time are set once in the constructor and never reassigned.
     */
    private Context context;
    private SdkSettings settings;
    private long launchTime;

    /**
     * Stores its arguments as given and constructs an AppContextHelper from the context; the new
     * instance is discarded, so only that constructor's effects matter.
     */
    public DeviceInfoCollector(Context context, SdkSettings settings, long launchTime) {
        this.context = context;
        this.settings = settings;
        this.launchTime = launchTime;
        new AppContextHelper(context);
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    public JSONObject fillDeviceInfo(JSONObject aOutData, final boolean offerwall, final boolean dataCollectionSDKEnabled, final boolean collectDeviceInfo) throws JSONException {
        // With branchState at its initial 1, step is 40, so the test below is false and the method
        // continues; branchSeed becomes 40.
        int step = branchState + 39;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            // only reached if branchState became even; always throws
            ((DeviceInfoCollector) null).superHashCode();
        }
        // A null input is replaced with an empty object before JsonUtils.copy, and all later
        // writes go to the returned object, not to aOutData.
        JSONObject outputData = JsonUtils.copy(aOutData != null ? aOutData : new JSONObject());

        // Any tap timeout below 65536 ms shifts to 0, giving length 6, and lastIndexOf on an empty
        // string returns -1, giving shift 123. The identifier is written whatever the three flags
        // are.
        outputData.put(decodeString(6 - (ViewConfiguration.getTapTimeout() >> 16), "", true,
                2 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 124).intern(),
                settings.getIdentifier());

        String token = settings.getToken();

        // The token key is added only for a non-empty token; TextUtils.isEmpty also treats null as
        // empty.
        if (!TextUtils.isEmpty(token)) {
            int[] tokenKeyWords = {-798686468, 181250224};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has been running, so its sign is 1 and 4
            // characters of the result are taken.
            outputData.put(decryptWords(tokenKeyWords, 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                    token);
        }

        // Everything from here to the return is skipped when collection is disabled, leaving only
        // the identifier and the token.
        if (dataCollectionSDKEnabled) {

            // A launch time of zero or less counts as absent, and its key is not written.
            if (launchTime > 0) {
                outputData.put(decodeString(3 - (byte) KeyEvent.getModifierMetaStateMask(), "", false,
                        3 - ExpandableListView.getPackedPositionChild(0L), View.MeasureSpec.getSize(0) + 129).intern(),
                        launchTime);
                // Only branchSeed changes here; branchState keeps its value.
                branchSeed = (branchState + 123) % 128;
            }

            long uptimeMillis = SystemClock.uptimeMillis();
            outputData.put(decryptWords(new int[]{}, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                    settings.getSessionData());

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            outputData.put(decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                    "", true, 2 - TextUtils.indexOf("", "", 0),
                    127 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), settings.getVersionData());

            // indexOf of '0' in an empty string is -1, so the length becomes 3.
            outputData.put(decodeString(2 - TextUtils.indexOf("", '0'), "", true,
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2,
                    127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), settings.getEnvironmentData());

            // Color.blue(0) is 0, so two characters are requested.
            outputData.put(decryptWords(new int[]{}, Color.blue(0) + 2).intern(), settings.getPublisherData());

            int offsetKeyLength = TextUtils.indexOf("", "", 0) + 2;
            int offsetKeyRotation = TextUtils.indexOf("", "") + 2;
            // getRawOffset excludes daylight saving; an offset of -18000000 ms yields -5.0 and
            // 19800000 ms yields 5.5, so half-hour zones keep their fraction.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // raw time zone offset in hours
            outputData.put(decodeString(offsetKeyLength, "", true, offsetKeyRotation,
                    140 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / (double) DateUtils.HOUR_IN_MILLIS);

            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below zero, so the comparison against -1 gives 1 and the
            // length is 5.
            outputData.put(decryptWords(new int[]{}, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4)
                    .intern(), IronSourceAdQuality.getSDKVersion());

            float minVolume = AudioTrack.getMinVolume();
            outputData.put(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, "", true,
                    1 - (android.os.Process.myPid() >> 22), 136 - Color.blue(0)).intern(), EnvironmentInfo.getInfo());

            outputData.put(decodeString(5 - View.MeasureSpec.getMode(0), "", true, Color.blue(0) + 2,
                    125 - (android.os.Process.myPid() >> 22)).intern(), Build.MODEL);

            outputData.put(decryptWords(new int[]{},
                    12 - View.combineMeasuredStates(0, 0)).intern(), Build.MANUFACTURER);

            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The packed position for group 0, child 0 has its top bit set, so it is negative and
            // the length is -1 + 9 = 8; the value stored is itself a decoded string, not device
            // data.
            outputData.put(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9,
                    "", true,
                    2 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 129)
                    .intern(),
                    decodeString((KeyEvent.getMaxKeyCode() >> 16) + 7, "", true,
                    TextUtils.getCapsMode("", 0, 0) + 4, 125 - TextUtils.getCapsMode("", 0, 0)).intern());

            int[] deviceKeyWords = {1127925359, 1953704892};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The packed position for group 0 is 0, giving length 3.
            outputData.put(decryptWords(deviceKeyWords, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3).intern(),
                    DeviceInfo.getInfo());

            // These helpers write into the same object after the fixed keys; JSONObject.put
            // replaces an existing key, so reordering the calls can change which value wins if
            // keys coincide.
            EnvironmentInfo.putInfo(context, outputData);

            DeviceInfo.putContextInfo(context, outputData);

            // collectDeviceInfo reaches only this call; no other key depends on it.
            DeviceInfo.putOptionalInfo(context, outputData, collectDeviceInfo);

            DeviceInfo.putStaticInfo(outputData);

            DeviceInfo.putRuntimeInfo(outputData);

            // The offerwall flag is stored as a JSON boolean.
            outputData.put(decryptWords(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4)
                    .intern(), offerwall);

            DeviceInfo.putAppInfo(context, outputData);

            DeviceInfo.putExtraInfo(outputData);

            // Any exception while parsing or adding the extra JSON is caught and logged, so it
            // never stops the payload from being returned.
            try {
                JSONObject extraJson = new JSONObject(settings.getExtraJson());
                // An empty extra object adds no key; otherwise putOpt stores the parsed object
                // under the decoded key.
                if (extraJson.length() > 0) {
                    int extraKeyLength = Color.red(0) + 4;
                    int extraKeyRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    outputData.putOpt(decodeString(extraKeyLength, "", true, extraKeyRotation,
                            131 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1))
                            .intern(), extraJson);
                }
            } catch (Exception e) {
                // Both log arguments are decoded strings: resolveSizeAndState(0, 0, 0) returns 0,
                // so the first is 25 characters long, and AudioTrack.getMinVolume() is 0.0, so its
                // rotation is 9.
                int tagLength = View.resolveSizeAndState(0, 0, 0) + 25;
                float minVolume1 = AudioTrack.getMinVolume();
                Logger.logException(decodeString(tagLength, "", true,
                        (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 9,
                        TextUtils.indexOf("", '0', 0, 0) + 124).intern(),
                        decodeString(TextUtils.indexOf("", "", 0) + 36, "", false,
                        (android.os.Process.myPid() >> 22) + 8, TextUtils.indexOf("", "", 0, 0) + 113).intern(),
                        e);
            }
        }

        return outputData;
    }

    public final SdkSettings getSettings() {
        // branchState starts at 1, so step is 96, which is even, and settings is returned; both
        // writes here only affect branchSeed.
        int base = branchState;
        branchSeed = (base + 51) % 128;

        int step = base + 95;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            // only reached if branchState became even; always throws
            int ignored = 67 / 0;
        }

        return settings;
    }

    /**
     * Written by both public methods and read by neither of them.
     */
    private static int branchSeed;

    /**
     * Starts at 1 and is only read in this class, which fixes the outcome of the parity tests in
     * both public methods.
     */
    private static int branchState = 1;

    /**
     * 1117 XOR 1097 is 20; decodeString subtracts it from every character after adding the shift,
     * so a shift of 124 moves each character by 104.
     */
    private static int offset = 1117 ^ 1097;

    // Decodes a string: shifts each char, rotates left by "rotation" places and optionally reverses it.
    private static String decodeString(int len, String _data, boolean rev, int rotation, int shift) {
        // Only the first len characters of _data are read, and len also sizes the output buffer.
        char[] chars = _data != null ? _data.toCharArray() : null;
        char[] buf;
        String result;
        // CipherState's index, current and shift are static, so the lock keeps two threads from
        // overwriting each other's loop state.
        synchronized (CipherState.lock) {
            buf = new char[len];
            for (CipherState.index = 0; CipherState.index < len; CipherState.index += 1) {
                CipherState.current = chars[CipherState.index];
                buf[CipherState.index] = (char) (CipherState.current + shift);
                buf[CipherState.index] = (char) (buf[CipherState.index] - offset);
            }
            // The rotation moves the first rotation characters to the end: for len 5 and rotation
            // 2, abcde becomes cdeab, and with rev set it then becomes baedc. A rotation of zero
            // or less leaves the buffer unrotated.
            if (rotation > 0) {
                CipherState.shift = rotation;
                char[] wrap = new char[len];
                System.arraycopy(buf, 0, wrap, 0, len);
                System.arraycopy(wrap, 0, buf, len - CipherState.shift, CipherState.shift);
                System.arraycopy(wrap, CipherState.shift, buf, 0, len - CipherState.shift);
            }
            if (rev) {
                char[] reverted = new char[len];
                for (CipherState.index = 0; CipherState.index < len; CipherState.index += 1) {
                    reverted[CipherState.index] = buf[(len - CipherState.index) - 1];
                }
                buf = reverted;
            }
            result = new String(buf);
        }
        return result;
    }

    /**
     * Cloned on every decryptWords call, so key preparation works on a fresh copy and this array
     * is never altered.
     */
    private static int[] keyWords = {};

    // Decrypts pairs of packed words with a 16-round Feistel cipher over an 18-word key.
    private static String decryptWords(int[] src, int length) {
        String result;
        synchronized (BlockState.lock) {
            char[] _outBuf;
            char[] _entry = new char[4];
            // Each int of src becomes two chars, so the buffer holds twice as many chars as src
            // has ints; src is consumed two ints at a time.
            _outBuf = new char[src.length << 1];
            int[] _encKey = keyWords.clone();
            for (BlockState.index = 0; BlockState.index < src.length; BlockState.index += 2) {
                _entry[0] = (char) (src[BlockState.index] >> 16);
                _entry[1] = (char) src[BlockState.index];
                _entry[2] = (char) (src[BlockState.index + 1] >> 16);
                _entry[3] = (char) src[BlockState.index + 1];
                // Splitting into unsigned 16-bit chars and shifting back rebuilds the original int
                // exactly: 0x12345678 gives chars 0x1234 and 0x5678, which recombine to
                // 0x12345678.
                BlockState.left = (_entry[0] << 16) + _entry[1];
                BlockState.right = (_entry[2] << 16) + _entry[3];
                BlockState.prepareKeys(_encKey);
                int i = 0;
                while (i < 16) {
                    BlockState.right = BlockState.scramble(BlockState.left ^= _encKey[i]) ^ BlockState.right;
                    int _temp = BlockState.left;
                    BlockState.left = BlockState.right;
                    BlockState.right = _temp;
                    i++;
                }
                // The last swap of the rounds is undone, and the halves are combined with key
                // words 16 and 17 before being split back into chars with unsigned shifts.
                int _last = BlockState.left;
                BlockState.left = BlockState.right;
                BlockState.right = _last;
                BlockState.right = _last ^ _encKey[16];
                BlockState.left ^= _encKey[17];
                _entry[0] = (char) (BlockState.left >>> 16);
                _entry[1] = (char) BlockState.left;
                _entry[2] = (char) (BlockState.right >>> 16);
                _entry[3] = (char) BlockState.right;
                // prepareKeys runs on the same key copy both before and after each pair.
                BlockState.prepareKeys(_encKey);
                _outBuf[BlockState.index << 1] = _entry[0];
                _outBuf[(BlockState.index << 1) + 1] = _entry[1];
                _outBuf[(BlockState.index << 1) + 2] = _entry[2];
                _outBuf[(BlockState.index << 1) + 3] = _entry[3];
            }
            // Only the first length chars are kept, so trailing chars of the last block can be
            // dropped.
            result = new String(_outBuf, 0, length);
        }
        return result;
    }

    /**
     * Returns Object's hash code, bypassing any override; its only caller is the branch in
     * fillDeviceInfo that the initial branchState keeps from running.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
