/*
 * Game screen whose onShowEvent counts show events. Once the counter from ConstantAccessors.tick()
 * is above 5, it decodes the stored key using three looked-up values and checks the result. A
 * failed check passes the failure code to FieldAccessHelper.onMismatch, and a passing check stores
 * SessionHelpers.okResult() through RuntimeGuards.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.Accessors2;
import app.main.GuardedLookups;

import ui.UiHelpers;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.StaticFieldReader;

import unnamed.RuntimeGuards;
import unnamed.SessionHelpers;

public final class Heartbeat extends GameScreen2 {
    public static int frameCount;
    private static final short[] key;

    public static void cinitclone() {
    }

    public static void clears() {
        Heartbeat.frameCount = 0;
    }

    public static int toInt(Object val) {
        int result = 0;
        if (RuntimeGuards.ready() >= 0) {
            result = RuntimeGuards.asInt(val);
        }
        return result;
    }

    public static short[] getKey() {
        short[] result = null;
        if (ByteDecoder.flag() < 0) {
            result = Heartbeat.key;
        }
        return result;
    }

    public static String decodeString(Object raw, int len, int startIndex, int offset) {
        String result = null;
        if (ConstantAccessors2.phase() < 0) {
            result = GuardedAccessors3.decode((short[])raw, len, startIndex, offset);
        }
        return result;
    }

    @Override
    public final void onShowEvent() {
        // frameCount becomes one more than tick(), not one more than its own previous value. The
        // check below runs only when tick() returned 6 or more.
        final int previous = ConstantAccessors.tick();
        Heartbeat.frameCount = previous + 1;
        if (previous > 5) {
            final short[] encoded = getKey();
            final int primaryID = toInt(FieldAccessHelper.primary());
            final int checksum = toInt(SessionHelpers.pivot());
            final int bonusCode = toInt(GuardedLookups.value());
            // Each looked-up value is XORed with its own constant. checksum gives the length,
            // bonusCode the start index and primaryID the offset passed to the decoder.
            final String decoded = decodeString(encoded, checksum ^ 0x1AB35D, bonusCode ^ 0x1AAAC8, primaryID ^ 0x1AA08F);
            // GuardedLookups.reset() runs on both paths; only the call after it depends on the
            // sign of the verify result.
            if (UiHelpers.verify(decoded) < 0) {
                GuardedLookups.reset();
                FieldAccessHelper.onMismatch(FieldAccessHelper.failureCode());
            }
            else {
                GuardedLookups.reset();
                RuntimeGuards.store(SessionHelpers.okResult());
            }
        }
    }

    static {
        key = new short[] { 2981, 2978, 2984, 2944, 2989, 2978, 2987, 3001, 2989, 2987, 2985 };
        Accessors2.initClass(56);
        StaticFieldReader.initStatics();
    }
}
